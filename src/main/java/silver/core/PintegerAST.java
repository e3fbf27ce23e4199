/*
 * An AST node for an integer. Its one child is demanded, cast to Integer on first read and stored
 * back. getChild returns that child for index 0 and null for any other index.
 */
package silver.core;

import common.BaseTypeRep;
import common.TypeRep;
import common.Util;

public final class PintegerAST extends NAST {
	private Object child_i;

	public PintegerAST(final Object c_i) {
		super();
		child_i = c_i;
	}

	public final Integer getChild_i() {
		final Integer result = (Integer)Util.demand(child_i);
		child_i = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_i();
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
		return "silver:core:integerAST";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}
}
