// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import silver.core.NLocation;

/** A terminal: its lexeme and where it stands. */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final NLocation location;

	protected Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}
}
