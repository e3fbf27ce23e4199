package silver.compiler.definition.env;

import common.Node;

/**
 * The Def nonterminal: one thing that a declaration puts into the environment.
 */
public abstract class NDef extends Node {
	/**
	 * Unlike NEnvItem, callers choose the isUnique flag for each node.
	 */
	protected NDef(final boolean isUnique) {
		super(isUnique);
	}
}
