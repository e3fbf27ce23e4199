package silver.compiler.definition.core;

import common.Node;

/**
 * The Expr nonterminal: an expression.
 */
public abstract class NExpr extends Node {
	/**
	 * Unlike AGDcl, Name and QName, no origin info is kept.
	 */
	protected NExpr(final boolean isUnique) {
		super(isUnique);
	}
}
