/*
 * Checks Sound on its own: how many samples a duration gives, a sample's value as the mean of the
 * sines of its frequencies, and the formula text listing each frequency.
 */
package tones;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SoundTest {

	@Test
	void millisecondsBecomeSixteenSamplesEach() {
		// 250 ms at 16 samples per millisecond gives 4000
		assertEquals(4000, new Sound(250, "B", 493.88).getSampleLength());
	}

	@Test
	void sineValueIsTheMeanOfTheFrequenciesSines() {
		double expected = (Math.sin(2 * Math.PI * 261.63 * 0.25) + Math.sin(2 * Math.PI * 369.99 * 0.25)) / 2;
		// sample 1 at a rate of 4 lies at time 1 / 4 = 0.25, the time used in the expected value
		assertEquals(expected, new Sound(1, "Chord", 261.63, 369.99).getSineValue(1, 4f), 1e-9);
	}

	@Test
	void mathNamesEachFrequencyAndDividesByTheirCount() {
		assertEquals("f(x) = (sin( 2 * PI * 440.0 * x)) / 1", new Sound(1, "A", 440).getMath());
		assertEquals("f(x) = (sin( 2 * PI * 440.0 * x) + sin( 2 * PI * 660.0 * x) + sin( 2 * PI * 880.0 * x)) / 3",
				new Sound(1, "Chord", 440, 660, 880).getMath());
	}
}
