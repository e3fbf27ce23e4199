/*
 * A Def node whose one child, the environment item, stays unforced until getChild_item or
 * getChild(0) demands it, casts it to NEnvItem and stores it back. The reflective accessors report
 * one child, the production name and the Def type.
 */
package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.TypeRep;
import common.Util;

/**
 * attrDef(item): puts an attribute declaration into the environment.
 */
public final class PattrDef extends NDef {
	private Object child_item;

	public PattrDef(final boolean isUnique, final Object c_item) {
		super(isUnique);
		child_item = c_item;
	}

	public final NEnvItem getChild_item() {
		final NEnvItem result = (NEnvItem)Util.demand(child_item);
		child_item = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 yields null rather than throwing.
		return index == 0 ? getChild_item() : null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:attrDef";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:Def");
	}
}
