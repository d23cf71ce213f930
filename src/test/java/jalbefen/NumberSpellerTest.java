/*
 * Tests NumberSpeller's contract: spell gives each spelled group followed by SEP, "only4" spells
 * only the last four digits, and splitDigits breaks digit strings into groups.
 */
package jalbefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import org.junit.jupiter.api.Test;

class NumberSpellerTest {

	/**
	 * Expected after every spelled group, including the last one.
	 */
	private static final String SEP = "7UTtRA==";

	@Test
	void spellsFullNumber() {
		assertEquals(List.of("صفر", SEP, "نهصد و دوازده", SEP, "سیصد و چهل و پنج", SEP,
				"شصت و هفت", SEP, "هشتاد و نه", SEP), NumberSpeller.spell("09123456789", "full"));
		// The +98 input is expected to begin with the same zero token as a 0-prefixed local
		// number.
		assertEquals(List.of("صفر", SEP, "دویست و هجده", SEP, "هشتصد و هفتاد و هفت", SEP,
				"شصت و شش", SEP, "پنجاه و پنج", SEP), NumberSpeller.spell("+98 21 8877-6655", "full"));
	}

	@Test
	void spellsOnlyLastFourDigits() {
		assertEquals(List.of("صفر صفر", SEP, "شصت و هفت", SEP), NumberSpeller.spell("0912 345 0067", "only4"));
		// Fewer than four digits must throw in "only4" mode.
		assertThrows(StringIndexOutOfBoundsException.class, () -> NumberSpeller.spell("123", "only4"));
	}

	@Test
	void splitsDigitGroups() {
		assertEquals(List.of("123", "45", "67"), NumberSpeller.splitDigits("1234567"));
		// A group with inner zeros, here "2000", stays whole.
		assertEquals(List.of("2000", "456"), NumberSpeller.splitDigits("2000456"));
		// Leading zeros form their own "00" group.
		assertEquals(List.of("00", "12"), NumberSpeller.splitDigits("0012"));
	}
}
