package silver.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.TypeRep;

/**
 * originAndRedexOriginInfo: the node that this one was made from, the redex that made it and the
 * notes at the redex, whether it was newly constructed, the notes in force, and how the origin was
 * set (an OriginsUtil constant).
 */
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	private final Object[] children;

	public PoriginAndRedexOriginInfo(final Object origin, final Object redex, final ConsCell redexNotes, final Boolean newlyConstructed, final ConsCell notes, final int type) {
		super();
		// Child order is fixed: 0 origin, 1 redex, 2 redexNotes, 3 newlyConstructed, 4 notes, 5
		// type boxed as Integer. Tests read the children by these indices.
		children = new Object[] {origin, redex, redexNotes, newlyConstructed, notes, Integer.valueOf(type)};
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0 to 5 throws ArrayIndexOutOfBoundsException instead of returning null.
		return children[index];
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	@Override
	public String getName() {
		return "silver:core:originAndRedexOriginInfo";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:OriginInfo");
	}
}
