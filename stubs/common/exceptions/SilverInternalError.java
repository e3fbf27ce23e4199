// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common.exceptions;

/** A fault of the generated code or the runtime, not of the program. */
public class SilverInternalError extends SilverException {
	public SilverInternalError(final String message) {
		super(message);
	}
}
