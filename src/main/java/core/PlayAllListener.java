/*
 * Starts a new PlayThread on each action event, so the shared sound list plays without blocking
 * the event thread.
 */
package core;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import tones.Sound;

class PlayAllListener implements ActionListener {

	private final List<Sound> sounds;

	PlayAllListener(List<Sound> list) {
		this.sounds = list;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PlayThread thread = new PlayThread(this, sounds);
		thread.start();
	}

}
