// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** How an origin was set: the last field of an origin info. */
public final class OriginsUtil {
	public static final int SET_AT_CONSTRUCTION_OIT = 0;
	public static final int SET_AT_NEW_OIT = 1;
	public static final int SET_FROM_REIFICATION_OIT = 2;
}
