/*
 * Command-line entry that passes its first two arguments straight to NumberSpeller.spell and
 * prints the returned token list.
 */
import jalbefen.NumberSpeller;

/**
 * Spells a phone number from the command line: the raw number, then the mode
 * ("only4", or any other word for the full number).
 */
public class SpellNumber {

	/**
	 * Prints the word tokens of the number.
	 *
	 * @param args the raw phone number and the mode
	 */
	public static void main(String[] args) {
		// Fewer than two arguments throw ArrayIndexOutOfBoundsException here, before any spelling
		// starts.
		System.out.println(NumberSpeller.spell(args[0], args[1]));
	}
}
