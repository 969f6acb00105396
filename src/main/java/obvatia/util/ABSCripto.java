package obvatia.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class ABSCripto {

	private ABSCripto() {
	}

	/**
	 * @return the SHA-256 digest of the password, in hex; the server compares digests.
	 */
	public static String encryptPassword(String password) throws NoSuchAlgorithmException {
		// UTF-8 fixes the bytes whatever the platform charset is. A null password throws
		// NullPointerException.
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		// Lowercase hex, 64 characters for the 32-byte digest.
		return HexFormat.of().formatHex(digest);
	}
}
