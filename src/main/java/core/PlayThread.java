/*
 * Plays a sound list on its own thread by copying it into an array and giving it to a SoundPlayer.
 */
package core;

import java.util.List;

import tones.Sound;
import tones.SoundPlayer;

class PlayThread extends Thread {

	final PlayAllListener owner;
	private final List<Sound> sounds;

	PlayThread(PlayAllListener owner, List<Sound> list) {
		this.owner = owner;
		this.sounds = list;
	}

	@Override
	public void run() {
		// The list is read when run starts, not when the thread is built.
		Sound[] tones = new Sound[sounds.size()];
		for (int i = 0; i < tones.length; i++) {
			tones[i] = sounds.get(i);
		}

		SoundPlayer player = new SoundPlayer(tones);

		player.playTones();

	}

}
