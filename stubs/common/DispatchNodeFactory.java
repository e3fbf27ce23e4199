// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/**
 * Partial application of a factory of the given arity: invoked with the first k arguments, it
 * gives a factory that takes the other arity - k and calls the original with all of them in order.
 */
public class DispatchNodeFactory<T> extends NodeFactory<NodeFactory<T>> {
	private final NodeFactory<T> f;
	private final int arity;

	public DispatchNodeFactory(final NodeFactory<T> f, final int arity) {
		this.f = f;
		this.arity = arity;
	}

	@Override
	public NodeFactory<T> invoke(final OriginContext originCtx, final Object[] first, final Object[] annotations) {
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext ctx, final Object[] rest, final Object[] annos) {
				final Object[] all = new Object[arity];
				System.arraycopy(first, 0, all, 0, first.length);
				System.arraycopy(rest, 0, all, first.length, arity - first.length);
				return f.invoke(ctx, all, annos);
			}

			@Override
			public TypeRep getType() {
				return new VarTypeRep();
			}
		};
	}

	/** A dispatcher declares no type of its own: a fresh variable unifies with any use of it. */
	@Override
	public TypeRep getType() {
		return new VarTypeRep();
	}
}
