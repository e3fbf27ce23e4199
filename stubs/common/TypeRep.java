// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A run-time type, for checking what reification builds. */
public abstract class TypeRep {
	/** Binds unbound variables on either side and compares the rest by structure. */
	public static boolean unify(final TypeRep left, final TypeRep right) {
		final TypeRep l = left.resolve();
		final TypeRep r = right.resolve();
		if (l == r) {
			return true;
		}
		if (l instanceof VarTypeRep) {
			((VarTypeRep) l).binding = r;
			return true;
		}
		if (r instanceof VarTypeRep) {
			((VarTypeRep) r).binding = l;
			return true;
		}
		return l.unifyWith(r);
	}

	TypeRep resolve() {
		return this;
	}

	/** Both sides resolved, neither a variable. */
	abstract boolean unifyWith(TypeRep other);
}
