/*
 * A NamedAST node that pairs a name with an AST value. Each getter demands its child, casts it to
 * StringCatter or NAST, and stores the result back so later reads reuse it. getChild sends index 0
 * and index 1 to those getters and returns null for any other index.
 */
package silver.core;

import common.BaseTypeRep;
import common.StringCatter;
import common.TypeRep;
import common.Util;

public final class PnamedAST extends NNamedAST {
	private Object child_name;
	private Object child_value;

	public PnamedAST(final Object c_name, final Object c_value) {
		super();
		child_name = c_name;
		child_value = c_value;
	}

	public final StringCatter getChild_name() {
		// A child of the wrong type makes the cast throw and leaves the stored object unchanged.
		final StringCatter result = (StringCatter)Util.demand(child_name);
		child_name = result;
		return result;
	}

	public final NAST getChild_value() {
		final NAST result = (NAST)Util.demand(child_value);
		child_value = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_name();
			case 1:
				return getChild_value();
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public String getName() {
		return "silver:core:namedAST";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:NamedAST");
	}
}
