/*
 * Holds the global freshTyVar factory, built lazily inside a Thunk. The factory makes a tyVar from
 * its kind argument and the next value of a shared static counter.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;

/**
 * Globals of grammar silver:compiler:definition:type.
 */
public class Init {
	/**
	 * Starts at 0, so the first call yields id 0, the second id 1, and so on. No shown code resets
	 * it.
	 */
	private static int nextTyVar = 0;

	/**
	 * freshTyVar(kind): a new type variable of that kind, numbered apart from every other.
	 */
	public static final Thunk<NodeFactory<NTyVar>> global_freshTyVar = new Thunk<NodeFactory<NTyVar>>(() -> new NodeFactory<NTyVar>() {
		public final NTyVar invoke(final OriginContext originCtx, final Object[] args, final Object[] anno) {
			return new PtyVar(args[0], Integer.valueOf(nextTyVar++));
		}
		public final TypeRep getType() {
			// Describes the type Kind -> TyVar as a one-argument function type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Kind")), new BaseTypeRep("silver:compiler:definition:type:TyVar"));
		}
		public final String toString() {
			return "silver:compiler:definition:type:freshTyVar";
		}
	});
}
