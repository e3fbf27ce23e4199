package silver.core;

import common.Node;

/**
 * An annotation of a production AST: its name and its value.
 */
public abstract class NNamedAST extends Node {
	protected NNamedAST() {
		// Named AST nodes are never unique; the flag is always false.
		super(false);
	}
}
