/*
 * A PolyType node that holds the list of bound variables and the body type in one array. getChild
 * demands the slot at the given index and writes the result back, so later reads reuse the
 * demanded value.
 */
package silver.compiler.definition.type;

import common.BaseTypeRep;
import common.ConsCell;
import common.TypeRep;
import common.Util;

import silver.core.NOriginInfo;

/**
 * polyType(bound, ty): ty, for every choice of the type variables in bound (a list).
 */
public final class PpolyType extends NPolyType {
	private final Object[] children;

	public PpolyType(final NOriginInfo origin, final boolean isUnique, final ConsCell c_bound, final Object c_ty) {
		super(origin, isUnique);
		// Index 0 is bound and index 1 is ty; any other index makes getChild throw
		// ArrayIndexOutOfBoundsException.
		children = new Object[] {c_bound, c_ty};
	}

	@Override
	public Object getChild(final int index) {
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:polyType";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:PolyType");
	}
}
