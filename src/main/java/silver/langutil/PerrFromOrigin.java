package silver.langutil;

import common.OriginContext;

/**
 * errFromOrigin(at, message): an error attached to the decorated node at.
 */
public final class PerrFromOrigin {
	public static NMessage invoke(final OriginContext originCtx, final Object at, final Object message) {
		// originCtx is not passed to the new Perr.
		return new Perr(at, message);
	}
}
