package silver.langutil;

import common.Node;

/**
 * The Message nonterminal: a diagnostic for the user.
 */
public abstract class NMessage extends Node {
	protected NMessage() {
		// The constructor is protected, so Message nodes come only from subclasses such as Perr.
		super(false);
	}
}
