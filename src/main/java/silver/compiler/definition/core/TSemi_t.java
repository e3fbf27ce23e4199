/*
 * Semicolon terminal token, holding its lexeme and its source location.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

public final class TSemi_t extends Terminal {
	public TSemi_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
