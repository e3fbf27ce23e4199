/*
 * Holds one string child as a stringAST node of the AST nonterminal; the child is stored as given
 * and only resolved when it is first read.
 */
package silver.core;

import common.BaseTypeRep;
import common.StringCatter;
import common.TypeRep;
import common.Util;

public final class PstringAST extends NAST {
	private Object child_s;

	public PstringAST(final Object c_s) {
		super();
		child_s = c_s;
	}

	/**
	 * Passes the stored child through Util.demand, casts it to StringCatter and writes the result
	 * back into the field, so later reads return the stored value directly; a child of any other
	 * type fails here with a ClassCastException.
	 */
	public final StringCatter getChild_s() {
		final StringCatter result = (StringCatter)Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_s();
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public String getName() {
		return "silver:core:stringAST";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}
}
