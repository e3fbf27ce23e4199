// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A string value. */
public final class StringCatter {
	private final String value;

	public StringCatter(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
