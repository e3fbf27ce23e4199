/*
 * A Type node that wraps a single type variable. Its child is demanded on each getChild call and
 * stored back, and only index 0 is valid; any other index throws ArrayIndexOutOfBoundsException.
 * Origin and uniqueness pass straight to NType.
 */
package silver.compiler.definition.type;

import common.BaseTypeRep;
import common.TypeRep;
import common.Util;

import silver.core.NOriginInfo;

/**
 * varType(tv): the type variable tv, as a type.
 */
public final class PvarType extends NType {
	private final Object[] children;

	public PvarType(final NOriginInfo origin, final boolean isUnique, final Object c_tv) {
		super(origin, isUnique);
		children = new Object[] {c_tv};
	}

	@Override
	public Object getChild(final int index) {
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:varType";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Type");
	}
}
