/*
 * Logs each handled exception's message and stack trace at error level through one shared log4j
 * logger; nothing is rethrown.
 */
package obvatia.util;

import org.apache.log4j.Logger;

public final class ExceptionHandler {

	protected static final Logger logger = Logger.getLogger(ExceptionHandler.class.getName());

	private ExceptionHandler() {
	}

	public static void handle(Exception e) {
		logger.error(e.getMessage(), e);
	}
}
