package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * null(list): whether the list is empty.
 */
public final class Pnull {
	public static Boolean invoke(final OriginContext originCtx, final Object list) {
		// Forces the argument before testing it; a value that is not a ConsCell throws
		// ClassCastException.
		return Boolean.valueOf(((ConsCell)Util.demand(list)).isNil());
	}
}
