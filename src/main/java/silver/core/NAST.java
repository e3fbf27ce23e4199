package silver.core;

import common.Node;

/**
 * The AST nonterminal: a term written out as data, which reflection reads back.
 */
public abstract class NAST extends Node {
	protected NAST() {
		// AST nodes are never unique; the flag is always false.
		super(false);
	}
}
