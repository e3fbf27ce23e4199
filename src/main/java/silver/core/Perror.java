package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

/**
 * error(message): stops the program with the message.
 */
public final class Perror {
	public static Object invoke(final OriginContext originCtx, final Object message) {
		throw new SilverError(Util.demand(message).toString());
	}
}
