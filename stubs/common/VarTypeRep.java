// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A type variable; unify binds it once. */
public final class VarTypeRep extends TypeRep {
	private static int count = 0;
	private final int id = count++;
	TypeRep binding;

	@Override
	TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	/** Never reached: unify binds a variable before it compares structures. */
	@Override
	boolean unifyWith(final TypeRep other) {
		return false;
	}

	@Override
	public String toString() {
		return binding == null ? "a" + id : binding.toString();
	}
}
