/*
 * A terminal token holding a lexeme and source location, adding nothing to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

public final class TTo_kwd extends Terminal {
	public TTo_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
