/*
 * Checks that Persian and ASCII digits mixed with a space and a dash normalize to one ASCII digit
 * string.
 */
package ir.tamasgoo.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DigitNormalizerTest {

	@Test
	void keepsOnlyDigitsAsAscii() {
		assertEquals("09123456789", DigitNormalizer.normalize("۰۹۱۲ ۳۴۵-6789"));
	}
}
