// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection attribute: the base, then each piece in the order added, joined by the collection's
 * own operator. With no base, the forward's value is the base.
 */
public abstract class CollectionAttribute implements Lazy {
	private final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<>();

	protected CollectionAttribute(final int index) {
		this.index = index;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	protected abstract Object combine(Object left, Object right);

	@Override
	public Object eval(final DecoratedNode context) {
		Object value = base != null ? base.eval(context) : context.forwardSynthesized(index);
		for (final Lazy piece : pieces) {
			value = combine(value, piece.eval(context));
		}
		return value;
	}
}
