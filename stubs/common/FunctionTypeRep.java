// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import java.util.Arrays;

/** The constructor of function types: the number of positional parameters and the named annotations. */
public final class FunctionTypeRep extends TypeRep {
	private final int params;
	private final String[] namedAnnos;

	public FunctionTypeRep(final int params, final String[] namedAnnos) {
		this.params = params;
		this.namedAnnos = namedAnnos;
	}

	@Override
	boolean unifyWith(final TypeRep other) {
		return other instanceof FunctionTypeRep && params == ((FunctionTypeRep) other).params && Arrays.equals(namedAnnos, ((FunctionTypeRep) other).namedAnnos);
	}

	@Override
	public String toString() {
		return "Function(" + params + (namedAnnos.length == 0 ? "" : "; " + String.join(" ", namedAnnos)) + ")";
	}
}
