package silver.compiler.definition.type;

import common.Node;

/**
 * The TyVar nonterminal: a type variable.
 */
public abstract class NTyVar extends Node {
	/**
	 * Type variables are never unique; the flag is always false.
	 */
	protected NTyVar() {
		super(false);
	}
}
