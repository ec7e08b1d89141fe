/*
 * Holds a tone made of one or more frequencies, with a length counted in samples at 16000 per
 * second. For each sample index it returns the average of the sines of its frequencies, which
 * SoundPlayer uses to fill its audio buffer.
 */
package tones;

public class Sound {
	private int sampleLength;
	private double[] freq;
	private String tag;
	private double time;

	public Sound(int sampleLength, String tag, double... freq) {
		this.freq = freq;
		// Converts milliseconds to samples at 16000 per second: 500 ms gives 500 * 16000 / 1000.0
		// = 8000 samples, and the int cast drops any fraction.
		this.setSampleLength((int) ((sampleLength * 16000) / 1000.0));
		this.tag = tag;
	}

	void setSampleLengthForEqual(int byteLength, int bytesPerSample) {
		this.sampleLength = (byteLength / bytesPerSample);
	}

	public double getSineValue(int index, float end) {

		// Index over end gives time in seconds; it is kept so getTime reports the time of the last
		// sample computed.
		time = index / end;
		// average of the sines of all frequencies
		double sineSum = 0.0d;
		for (int i = 0; i < freq.length; i++) {
			sineSum += Math.sin(2 * Math.PI * freq[i] * time);
		}

		return (sineSum / freq.length);

	}

	public String getMath() {
		String math = "f(x) = (";

		for (int i = 0; i < freq.length; i++) {
			if (i == freq.length - 1) {
				math = math + "sin( 2 * PI * " + freq[i] + " * x)) / " + freq.length;
			} else {
				math = math + "sin( 2 * PI * " + freq[i] + " * x) + ";
			}
		}

		return math;
	}

	public double getAvgFreq() {
		double avg = 0.0d;

		for (int i = 0; i < freq.length; i++) {
			avg += freq[i];
		}

		return (avg / freq.length);
	}

	/**
	 * Returns the stored array, so changes made through it or through setFreq alter this tone.
	 */
	public double[] getFreq() {
		return freq;
	}

	public String getTag() {
		return tag;
	}

	public double getTime() {
		return time;
	}

	public int getSampleLength() {
		return sampleLength;
	}

	void setSampleLength(int byteLength, int bytesPerSample) {
		this.sampleLength = (byteLength / bytesPerSample);
	}

	public void setSampleLength(int sampleLength) {
		this.sampleLength = sampleLength;
	}

	public double getFreq(int i) {
		return freq[i];
	}

	public void setFreq(int i, double freq) {
		this.freq[i] = freq;
	}

}
