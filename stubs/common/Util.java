// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

public final class Util {
	/** Forces a thunk (and the thunk that it gives, if any); a plain value passes through. */
	public static Object demand(Object value) {
		while (value instanceof Thunk) {
			value = ((Thunk<?>) value).eval();
		}
		return value;
	}

	public static Object demandIndex(final Object[] values, final int index) {
		return demand(values[index]);
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object value) {
		return (T) value;
	}

	public static String namesToString(final String[] names, final String whenEmpty) {
		return names.length == 0 ? whenEmpty : String.join(", ", names);
	}
}
