/*
 * An environment item with two lazily stored children, a name and a decorated declaration. Each
 * getter demands its child and stores the result back for later reads. getChild maps index 0 and
 * index 1 onto those getters, returns null for any other index, and the type is always EnvItem.
 */
package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.TypeRep;
import common.Util;

/**
 * envItem(name, dcl): the decorated declaration dcl, stored under name.
 */
public final class PenvItem extends NEnvItem {
	private Object child_name;
	private Object child_dcl;

	public PenvItem(final Object c_name, final Object c_dcl) {
		super();
		child_name = c_name;
		child_dcl = c_dcl;
	}

	public final String getChild_name() {
		child_name = Util.demand(child_name);
		return child_name.toString();
	}

	public final DecoratedNode getChild_dcl() {
		// A child that is not a DecoratedNode makes the cast throw before anything is stored.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_dcl);
		child_dcl = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_name();
			case 1:
				return getChild_dcl();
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
		return "silver:compiler:definition:env:envItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:EnvItem");
	}
}
