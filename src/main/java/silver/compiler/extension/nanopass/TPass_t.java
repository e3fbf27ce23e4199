/*
 * A terminal token that carries a lexeme and source location and adds nothing beyond Terminal's
 * behaviour.
 */
package silver.compiler.extension.nanopass;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

public final class TPass_t extends Terminal {
	public TPass_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
