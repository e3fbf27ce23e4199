// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common.exceptions;

/** An error raised by the program's own code, such as error("...") or a failed reification. */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message);
	}
}
