package silver.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.TypeRep;

/**
 * originOriginInfo: the node that this one was made from, whether it was newly constructed, the
 * notes in force, and how the origin was set (an OriginsUtil constant).
 */
public final class PoriginOriginInfo extends NOriginInfo {
	private final Object[] children;

	public PoriginOriginInfo(final Object origin, final Boolean newlyConstructed, final ConsCell notes, final int type) {
		super();
		// Child order is fixed: 0 origin, 1 newlyConstructed, 2 notes, 3 type boxed as Integer.
		children = new Object[] {origin, newlyConstructed, notes, Integer.valueOf(type)};
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0 to 3 throws ArrayIndexOutOfBoundsException instead of returning null.
		return children[index];
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public String getName() {
		return "silver:core:originOriginInfo";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:OriginInfo");
	}
}
