package silver.compiler.definition.type;

import common.Node;

import silver.core.NOriginInfo;

/**
 * The Kind nonterminal: the kind of a type. It is origin-tracked.
 */
public abstract class NKind extends Node {
	/**
	 * Records where this node came from; it is set only in the constructor.
	 */
	public final NOriginInfo origin;

	/**
	 * The origin is stored unchanged, and isUnique passes straight to Node.
	 */
	protected NKind(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}
}
