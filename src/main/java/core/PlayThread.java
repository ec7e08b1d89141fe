package core;

import java.util.List;

import tones.Sound;
import tones.SoundPlayer;

class PlayThread extends Thread {

	final PlayAllListener owner;
	private final List sounds;

	PlayThread(PlayAllListener owner, List list) {
		this.owner = owner;
		this.sounds = list;
	}

	@Override
	public void run() {
		Sound[] tones = new Sound[sounds.size()];
		for (int i = 0; i < tones.length; i++) {
			tones[i] = (Sound) sounds.get(i);
		}

		SoundPlayer player = new SoundPlayer(tones);

		player.playTones();

	}

}
