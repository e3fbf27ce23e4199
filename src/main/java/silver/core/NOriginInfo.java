package silver.core;

import common.Node;

/**
 * The OriginInfo nonterminal: what a tracked node was made from, and how.
 */
public abstract class NOriginInfo extends Node {
	protected NOriginInfo() {
		// Origin info nodes are never unique; the flag is always false.
		super(false);
	}
}
