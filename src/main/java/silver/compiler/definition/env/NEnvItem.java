package silver.compiler.definition.env;

import common.Node;

/**
 * The EnvItem nonterminal: a declaration as the environment holds it, under a name.
 */
public abstract class NEnvItem extends Node {
	/**
	 * Env items are never unique; the flag is always false.
	 */
	protected NEnvItem() {
		super(false);
	}
}
