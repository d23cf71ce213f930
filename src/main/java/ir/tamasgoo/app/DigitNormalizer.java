/*
 * Reduces a raw phone number to its ASCII digits in one pass, keeping every Unicode decimal digit
 * and dropping all other characters.
 */
package ir.tamasgoo.app;

/**
 * Normalizes raw phone numbers to their plain ASCII digits.
 */
public class DigitNormalizer {

	/**
	 * Returns the digits of a phone number, in order, as ASCII 0-9.
	 *
	 * <p>Persian and Arabic-Indic digits become ASCII ones; every other character
	 * (spaces, dashes, brackets, plus signs) is dropped.
	 *
	 * @param number raw phone number
	 * @return the number's digits
	 */
	public static String normalize(String number) {
		StringBuilder digits = new StringBuilder();
		for (char c : number.toCharArray()) {
			// Character.digit returns the value of any Unicode decimal digit, such as a Persian
			// nine giving 9, and -1 for anything else.
			int digit = Character.digit(c, 10);
			if (digit >= 0) {
				// Appending the int writes its decimal text, so each kept digit becomes one ASCII
				// character.
				digits.append(digit);
			}
		}
		return digits.toString();
	}
}
