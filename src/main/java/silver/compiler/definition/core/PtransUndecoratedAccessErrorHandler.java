/*
 * Expression node for an access e.q on an e that is not decorated, with the two children e and q
 * held in one array and each forced on first access. Its Factory builds one from a children array,
 * ignoring the origin context and annotations. The Factory reports the curried type Expr and
 * QNameAttrOccur to Expr.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * transUndecoratedAccessErrorHandler(e, q): the access e.q of a translation attribute q on an e
 * that is not decorated, which is an error.
 */
public final class PtransUndecoratedAccessErrorHandler extends NExpr {
	private final Object[] children;

	public PtransUndecoratedAccessErrorHandler(final boolean isUnique, final Object c_e, final Object c_q) {
		super(isUnique);
		children = new Object[] {c_e, c_q};
	}

	@Override
	public Object getChild(final int index) {
		// The forced value is written back into its slot, so later calls read the stored result.
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node is never unique and takes children[0] as e and children[1] as q.
			return new PtransUndecoratedAccessErrorHandler(false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// One AppTypeRep wraps a two-argument FunctionTypeRep per argument, and the result
			// type Expr is applied last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
		}
	}
}
