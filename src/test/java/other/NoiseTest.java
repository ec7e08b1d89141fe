/*
 * Checks Noise.noise at each integer from -300 to 300, where it must be exactly zero, and at steps
 * of about 0.2 between them, where it must stay within -1 to 1 and not be zero everywhere.
 */
package other;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NoiseTest {

	@Test
	void noiseIsZeroAtWholeNumbersAndWithinOneBetweenForNegativeXToo() {
		boolean moves = false;
		for (int i = -300; i <= 300; i++) {
			assertEquals(0, Noise.noise(i), 0f, "at " + i);
			for (float d = 0.1f; d < 1; d += 0.2f) {
				float n = Noise.noise(i + d);
				assertTrue(n >= -1 && n <= 1, (i + d) + " -> " + n);
				moves |= n != 0;
			}
		}
		assertTrue(moves);
	}
}
