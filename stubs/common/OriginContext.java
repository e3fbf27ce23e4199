// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/** Where a value is being built: the node whose equation builds it, and the notes in force. */
public final class OriginContext {
	public final Node lhs;
	public final ConsCell notes;

	public OriginContext(final Node lhs, final ConsCell notes) {
		this.lhs = lhs;
		this.notes = notes != null ? notes : ConsCell.nil;
	}

	public NOriginInfo makeNewConstructionOrigin(final boolean isNewlyConstructed) {
		return new PoriginOriginInfo(lhs, Boolean.valueOf(isNewlyConstructed), notes, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}
}
