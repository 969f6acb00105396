/*
 * Null-tolerant string helpers that treat null like the empty string.
 */
package obvatia.util;

public final class ABSStringUtils {

	private ABSStringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/**
	 * Compares two strings, null and "" alike.
	 */
	public static int compareStrings(String a, String b) {
		// For example, compareStrings(null, "") is 0, and null sorts before "a".
		return (a == null ? "" : a).compareTo(b == null ? "" : b);
	}
}
