// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common.exceptions;

public class AnnotationReifyTraceException extends SilverException {
	public AnnotationReifyTraceException(final String production, final String annotation, final SilverException cause) {
		super("While reifying annotation " + annotation + " of production " + production + ": " + cause.getMessage(), cause);
	}
}
