// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** The parent of every root: it holds no node and gives no inherited attributes. */
public final class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		super(null, null, null, false);
	}
}
