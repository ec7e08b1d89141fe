package core;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class MainClosure5 implements ActionListener {

	private final List sounds;

	MainClosure5(List list) {
		this.sounds = list;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PlayThread thread = new PlayThread(this, sounds);
		thread.start();
	}

}
