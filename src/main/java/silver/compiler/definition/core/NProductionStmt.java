package silver.compiler.definition.core;

import common.Node;

/**
 * The ProductionStmt nonterminal: a statement in the body of a production.
 */
public abstract class NProductionStmt extends Node {
	/**
	 * Unlike AGDcl, Name and QName, no origin info is kept.
	 */
	protected NProductionStmt(final boolean isUnique) {
		super(isUnique);
	}
}
