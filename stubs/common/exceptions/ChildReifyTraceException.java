// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common.exceptions;

public class ChildReifyTraceException extends SilverException {
	public ChildReifyTraceException(final String production, final String child, final int count, final int index, final SilverException cause) {
		super("While reifying child " + child + " (" + index + " of " + count + ") of production " + production + ": " + cause.getMessage(), cause);
	}
}
