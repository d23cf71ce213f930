package jalbefen;

import ir.tamasgoo.app.DigitNormalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts phone numbers to lists of word tokens looked up in {@link #words}.
 *
 * <p>Modes:
 * <ul>
 *   <li>"only4": spell only the last four digits</li>
 *   <li>anything else: spell the full normalized number</li>
 * </ul>
 *
 * <p>Notable behavior:
 * <ul>
 *   <li>Adds a leading zero for numbers starting with 98 and longer than 4 digits, dropping the 98</li>
 *   <li>Splits digits into number groups before looking them up</li>
 *   <li>Appends a separator token after each spoken group</li>
 * </ul>
 *
 * @see DigitNormalizer#normalize(String) for phone normalization
 */
public class NumberSpeller {

	/**
	 * Maps each digit group ("0" to "0000", 1 to 999 and the thousands 1000 to 9000) to its Persian word token.
	 */
	public static final Map<String, String> words = new HashMap<>();

	static {
		String[] units = "یک دو سه چهار پنج شش هفت هشت نه".split(" ");
		String[] teens = "ده یازده دوازده سیزده چهارده پانزده شانزده هفده هجده نوزده".split(" ");
		String[] tens = "بیست سی چهل پنجاه شصت هفتاد هشتاد نود".split(" ");
		String[] hundreds = "صد دویست سیصد چهارصد پانصد ششصد هفتصد هشتصد نهصد".split(" ");
		String zeroWords = "صفر";
		for (String zeros = "0"; zeros.length() <= 4; zeros += "0") {
			words.put(zeros, zeroWords);
			zeroWords += " صفر";
		}
		for (int n = 1; n < 1000; n++) {
			List<String> parts = new ArrayList<>();
			int rest = n % 100;
			if (n >= 100) {
				parts.add(hundreds[n / 100 - 1]);
			}
			if (rest >= 20) {
				parts.add(tens[rest / 10 - 2]);
				rest %= 10;
			} else if (rest >= 10) {
				parts.add(teens[rest - 10]);
				rest = 0;
			}
			if (rest > 0) {
				parts.add(units[rest - 1]);
			}
			words.put(String.valueOf(n), String.join(" و ", parts));
		}
		words.put("1000", "هزار");
		for (int n = 2; n <= 9; n++) {
			words.put(n + "000", units[n - 1] + " هزار");
		}
	}

	/**
	 * Spells a phone number as word tokens.
	 *
	 * @param number raw phone number
	 * @param mode   "only4" for last four digits, otherwise full number
	 * @return list of word tokens, each followed by a separator token
	 */
	public static List<String> spell(String number, String mode) {
		number = DigitNormalizer.normalize(number);

		if (mode.equals("only4")) {
			// Throws for numbers shorter than four digits, and mode must not be null.
			number = number.substring(number.length() - 4);
		}
		List<String> totalVoices = new ArrayList<>();
		// Only4 leaves exactly four digits, so the 98 prefix is never handled in that mode.
		if (number.startsWith("98") && number.length() > 4) {
			totalVoices.add(NumberSpeller.words.get("0"));
			totalVoices.add("7UTtRA==");
			number = number.substring(2);
		}

		for (String chunk : splitDigits(number)) {
			// Groups with no entry in words are dropped, along with their separator.
			if (NumberSpeller.words.containsKey(chunk)) {
				totalVoices.add(NumberSpeller.words.get(chunk));
				totalVoices.add("7UTtRA==");
			}
		}
		return totalVoices;
	}

	/**
	 * Splits a number into digit groups that can be looked up as words.
	 *
	 * <p>Leading zeros become groups of their own; longer numbers are cut into
	 * groups of three, with a final group of four handled as a whole.
	 *
	 * @param number numeric string
	 * @return list of digit chunks
	 */
	public static List<String> splitDigits(String number) {
		List<String> result = new ArrayList<>();
		if (number.length() == 4) {
			if (NumberSpeller.words.containsKey(number)) {
				result.add(number);
			} else {
				int zeroOffset = 0;
				while (zeroOffset < 4 && number.charAt(zeroOffset) == '0') {
					zeroOffset++;
				}
				String rest;
				if (zeroOffset > 0) {
					result.add(number.substring(0, zeroOffset));
					rest = number.substring(zeroOffset);
				} else {
					// With no leading zero, four digits are read as two pairs: "6789" gives "67"
					// and "89".
					result.addAll(splitDigits(number.substring(0, 2)));
					rest = number.substring(2);
				}
				result.addAll(splitDigits(rest));
			}
		} else if (number.length() < 4) {
			if (number.startsWith("000")) {
				result.add("000");
			} else {
				if (number.startsWith("00")) {
					result.add("00");
					number = number.substring(2);
				} else if (number.startsWith("0")) {
					result.add("0");
					// A lone "0" stops here so no empty group follows it.
					if (number.length() <= 1) {
					    return result;
					}
					number = number.substring(1);
				}
				result.add(number);
			}
		} else {

			// Eleven-digit numbers starting with 09 are read as 0, then 3+3+4 digits:
			// "09123456789" gives "0", "912", "345", then the groups of "6789".
			if (number.length() == 11 && number.startsWith("09")) {
				//special algorithm for mobile numbers
				result.add("0");
				result.addAll(splitDigits(number.substring(1, 4)));
				result.addAll(splitDigits(number.substring(4, 7)));
				result.addAll(splitDigits(number.substring(7)));
				return result;
			} else if (number.substring(1).startsWith("000")) {
				result.add(number.substring(0, 4));
				number = number.substring(4);
			}

			int maxLength = number.length();
			int index = 0;

			if (maxLength > 4) {
				while (index < maxLength) {
					String chunk = number.substring(index, Math.min(maxLength, index + 3));
					// Exactly four remaining digits go to the four-digit rule instead of leaving a
					// lone digit. "1234567" gives "123", then "4567".
					if (maxLength - index == 4) {
						result.addAll(splitDigits(number.substring(maxLength - 4)));
						break;
					} else {
						result.addAll(splitDigits(chunk));
					}
					index += 3;
				}
			} else {
				result.addAll(splitDigits(number));
			}
		}
		return result;
	}
}
