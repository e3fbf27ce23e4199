// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A function value: children are positional, annotations are named by position too. */
public abstract class NodeFactory<T> {
	public abstract T invoke(OriginContext originCtx, Object[] children, Object[] annotations);

	public abstract TypeRep getType();
}
