// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A type constructor applied to one argument; a function type takes its parameters, then its result. */
public final class AppTypeRep extends TypeRep {
	private final TypeRep constructor;
	private final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return other instanceof AppTypeRep && unify(constructor, ((AppTypeRep) other).constructor) && unify(argument, ((AppTypeRep) other).argument);
	}

	@Override
	public String toString() {
		return constructor + "<" + argument + ">";
	}
}
