// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A match on a scrutinee, evaluated in the decorated node that holds the match. */
public interface PatternLazy<S, T> {
	T eval(DecoratedNode context, S scrutinee);
}
