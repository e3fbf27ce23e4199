package silver.core;

import common.Node;
import common.RTTIManager;

/**
 * The Location nonterminal: a span of a source file.
 */
public abstract class NLocation extends Node {
	/**
	 * The name reflection uses for Location; Ploc's prodleton returns this object.
	 */
	public static final RTTIManager.Nonterminalton<NLocation> nonterminalton = new RTTIManager.Nonterminalton<>("silver:core:Location");

	protected NLocation() {
		// Location nodes are never unique; the flag is always false.
		super(false);
	}
}
