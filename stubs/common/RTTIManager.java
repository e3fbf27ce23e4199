// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;

/** Run-time descriptions of productions, registered by name by each grammar's init step. */
public final class RTTIManager {
	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();

	public static void registerProdleton(final Prodleton<?> prodleton) {
		prodletons.put(prodleton.getName(), prodleton);
	}

	public static Prodleton<?> getProdleton(final String name) {
		return prodletons.get(name);
	}

	public abstract static class Prodleton<T> {
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs);

		public abstract T constructDirect(Object[] children, Object[] annotations);

		public abstract String getName();

		public abstract Nonterminalton<?> getNonterminalton();

		public abstract String getTypeUnparse();

		public abstract int getChildCount();

		public abstract int getAnnoCount();

		public abstract String[] getChildNames();

		public abstract String[] getChildTypes();

		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/** The run-time description of a nonterminal: its full name. */
	public static final class Nonterminalton<T> {
		public final String name;

		public Nonterminalton(final String name) {
			this.name = name;
		}
	}
}
