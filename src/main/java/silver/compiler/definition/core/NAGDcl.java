package silver.compiler.definition.core;

import common.ConsCell;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The AGDcl nonterminal: a declaration of a grammar. It is origin-tracked.
 */
public abstract class NAGDcl extends Node {
	public static final int num_syn_attrs = 4;
	public static final int num_inh_attrs = 3;
	/**
	 * Listed in the order of the inherited slots 0, 1 and 2 in Init.
	 */
	public static final String[] occurs_inh = new String[] {"silver:compiler:definition:core:grammarName", "silver:compiler:definition:env:env", "silver:compiler:definition:env:compiledGrammars"};
	public static final RTTIManager.Nonterminalton<NAGDcl> nonterminalton = new RTTIManager.Nonterminalton<>("silver:compiler:definition:core:AGDcl");

	public final NOriginInfo origin;

	protected NAGDcl(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	/**
	 * duplicate builds its copy through this, passing the new origin info.
	 */
	public abstract NAGDcl updateOriginInfo(NOriginInfo oi);

	/**
	 * A copy made from this node, with redex (if any) as what made it. A production with
	 * origin-tracked children duplicates those too.
	 */
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// Without a redex, the origin info names only this node.
		return updateOriginInfo(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT));
	}

	/**
	 * The copy that a forwarding node uses as its forward: made by the forwarding node, with the note.
	 */
	public NAGDcl duplicateForForwarding(final Node forwarder, final String note) {
		// The note becomes a one-element list, so a note "n" gives the notes [n].
		return duplicate(forwarder, new ConsCell(new StringCatter(note), ConsCell.nil));
	}
}
