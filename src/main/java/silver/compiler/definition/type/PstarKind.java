/*
 * A Kind node with no children. getChild returns null for every index and the child count is 0,
 * while origin and uniqueness pass unchanged to NKind.
 */
package silver.compiler.definition.type;

import common.BaseTypeRep;
import common.TypeRep;

import silver.core.NOriginInfo;

/**
 * starKind(): the kind of the types that values have.
 */
public final class PstarKind extends NKind {
	public PstarKind(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	@Override
	public Object getChild(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:type:starKind";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:Kind");
	}
}
