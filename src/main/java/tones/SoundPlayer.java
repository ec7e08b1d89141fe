/*
 * Renders an array of Sound tones into one 16-bit mono big-endian PCM buffer at 16000 samples per
 * second, then plays it through a SourceDataLine or saves it as a WAV file. The constructor fills
 * audioData at once. playTones reads the shared audioInputStream to its end, while writeWAV builds
 * a fresh stream from audioData and stores it in that field.
 */
package tones;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class SoundPlayer {

	private float sampleRate = 16000.0F;
	private int sampleSizeInBits = 16;
	private int channels = 1;
	private boolean signed = true;
	private boolean bigEndian = true;

	private byte[] audioData;
	private InputStream byteArrayInputStream;
	/**
	 * Frame size is 2 bytes (16 bits, one channel), which the frame counts below rely on.
	 */
	private AudioFormat audioFormat = new AudioFormat(sampleRate, sampleSizeInBits, channels, signed, bigEndian);
	private DataLine.Info dataLineInfo = new DataLine.Info(SourceDataLine.class, audioFormat);

	private SourceDataLine sourceDataLine;
	private AudioInputStream audioInputStream;
	private ByteBuffer byteBuffer;
	private ShortBuffer shortBuffer;

	private int playLength; // length in seconds of sound
	private Sound[] tones;

	public SoundPlayer(Sound[] soundTones) {

		this.tones = soundTones;

		try {
			sourceDataLine = (SourceDataLine) AudioSystem.getLine(dataLineInfo);
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}

		prepareTones();

	}

	private void prepareTones() {

		int size = 0;
		for (Sound tone : tones) {

			// need to count how long the entire set of tones will last
			size += tone.getSampleLength();
		}

		// Only whole seconds are kept: 24000 samples / 16000 gives 1.
		this.playLength = (int) (size / sampleRate);
		// byte buffer has twice as many bytes as samples because 1 sample = 2
		// byte
		audioData = new byte[size * 2];

		byteArrayInputStream = new ByteArrayInputStream(audioData);
		byteBuffer = ByteBuffer.wrap(audioData);
		shortBuffer = byteBuffer.asShortBuffer();
		// The length is in frames, audioData.length / 2, which equals the total sample count.
		audioInputStream = new AudioInputStream(byteArrayInputStream, audioFormat, audioData.length / (audioFormat.getFrameSize()));

		try {
			for (Sound tone : tones) {
				for (int sample = 0; sample < tone.getSampleLength(); sample++) {
					// Each sine value in [-1, 1] is scaled by the sample rate, so the peak is
					// 16000, within the short range. The ShortBuffer writes big-endian by default,
					// which matches the format.
					shortBuffer.put((short) (sampleRate * tone.getSineValue(sample, sampleRate)));
				}
			}

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	public void writeWAV() {

		try {
			InputStream byteArrayInputStream = new ByteArrayInputStream(audioData);

			// Rebuilds the format, stream and line so the file is written from the start of
			// audioData even after playback has consumed the shared stream.
			audioFormat = new AudioFormat(sampleRate, sampleSizeInBits, channels, signed, bigEndian);
			audioInputStream = new AudioInputStream(byteArrayInputStream, audioFormat, audioData.length / (audioFormat.getFrameSize()));
			DataLine.Info dataLineInfo = new DataLine.Info(SourceDataLine.class, audioFormat);
			sourceDataLine = (SourceDataLine) AudioSystem.getLine(dataLineInfo);

			JTextField tag = new JTextField();

			JComponent[] inputs = new JComponent[] { new JLabel("File name"), tag };
			// The file name is read from the text field whichever option closes the dialog.
			int result = JOptionPane.showConfirmDialog(null, inputs, "Save .WAV as", JOptionPane.DEFAULT_OPTION);

			System.out.println(result);

			try {
				AudioSystem.write(audioInputStream, AudioFileFormat.Type.WAVE, new File(tag.getText() + ".wav"));
			} catch (Exception e) {

				e.printStackTrace();
				JOptionPane.showMessageDialog(null, e.toString(), "Save .WAV as", JOptionPane.ERROR_MESSAGE);

			}

		} catch (Exception e) {

			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.toString(), "Save .WAV as", JOptionPane.ERROR_MESSAGE);
		}

	}

	public void playTones() {

		try {
			// Copies the stream to the line in 16384-byte chunks; write blocks while the line's
			// buffer is full, so the loop keeps pace with playback.
			byte tempBuffer[] = new byte[16384];

			sourceDataLine.open(audioFormat);
			sourceDataLine.start();
			int cnt;
			while ((cnt = audioInputStream.read(tempBuffer, 0, tempBuffer.length)) != -1) {
				if (cnt > 0) {
					sourceDataLine.write(tempBuffer, 0, cnt);
				}

			}
		} catch (Exception e) {

			e.printStackTrace();

		}

		// drain waits for queued audio to finish before stop and close, so the end of the sound is
		// not cut off.
		sourceDataLine.drain();
		sourceDataLine.stop();
		sourceDataLine.close();

	}

	public int getPlayLength() {
		return playLength;
	}

}
