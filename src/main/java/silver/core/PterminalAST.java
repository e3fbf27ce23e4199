/*
 * Represents a terminal as a terminalAST node with three children: the terminal's name, its lexeme
 * and its location. Each child is stored as given, and its getter resolves it through Util.demand
 * and caches the result in the field. getChild maps indexes 0, 1 and 2 onto those getters in that
 * order.
 */
package silver.core;

import common.BaseTypeRep;
import common.StringCatter;
import common.TypeRep;
import common.Util;

public final class PterminalAST extends NAST {
	private Object child_terminalName;
	private Object child_lexeme;
	private Object child_location;

	public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super();
		child_terminalName = c_terminalName;
		child_lexeme = c_lexeme;
		child_location = c_location;
	}

	/**
	 * Demand, cast and cache, as the lexeme and location getters also do; a second call returns
	 * the cached StringCatter without demanding again.
	 */
	public final StringCatter getChild_terminalName() {
		final StringCatter result = (StringCatter)Util.demand(child_terminalName);
		child_terminalName = result;
		return result;
	}

	public final StringCatter getChild_lexeme() {
		final StringCatter result = (StringCatter)Util.demand(child_lexeme);
		child_lexeme = result;
		return result;
	}

	/**
	 * The location must resolve to an NLocation, or the cast throws.
	 */
	public final NLocation getChild_location() {
		final NLocation result = (NLocation)Util.demand(child_location);
		child_location = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_terminalName();
			case 1:
				return getChild_lexeme();
			case 2:
				return getChild_location();
			// Any index outside 0 to 2, negative ones included, gives null rather than an
			// exception.
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public String getName() {
		return "silver:core:terminalAST";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}
}
