/*
 * Base of the QName productions, keeping the origin info and a location annotation that may be
 * stored unevaluated. getAnno_silver_core_location forces the annotation with Util.demand, writes
 * the result back into the field so later calls reuse it, and returns it as an NLocation.
 * Subclasses supply duplicate, which copies the node with an optional redex and notes.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Node;
import common.RTTIManager;
import common.Util;

import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * The QName nonterminal, origin-tracked, with its location as an annotation.
 */
public abstract class NQName extends Node {
	public static final int num_syn_attrs = 2;
	public static final int num_inh_attrs = 0;
	public static final RTTIManager.Nonterminalton<NQName> nonterminalton = new RTTIManager.Nonterminalton<>("silver:compiler:definition:core:QName");

	public final NOriginInfo origin;
	protected Object anno_silver_core_location;

	protected NQName(final NOriginInfo origin, final boolean isUnique, final Object location) {
		super(isUnique);
		this.origin = origin;
		anno_silver_core_location = location;
	}

	public final NLocation getAnno_silver_core_location() {
		anno_silver_core_location = Util.demand(anno_silver_core_location);
		return (NLocation)anno_silver_core_location;
	}

	public abstract NQName duplicate(Node redex, ConsCell notes);
}
