/*
 * Production statement with three children: the left-hand side, the attribute and the expression,
 * held in one array and each forced on first access. Its Factory builds one from a children array,
 * ignoring the origin context and annotations. The Factory reports the curried type DefLHS,
 * QNameAttrOccur and Expr to ProductionStmt.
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
 * synthesizedAttributeDef(dl, attr, e): the equation dl.attr = e; for a synthesized attribute.
 */
public final class PsynthesizedAttributeDef extends NProductionStmt {
	private final Object[] children;

	public PsynthesizedAttributeDef(final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e) {
		super(isUnique);
		children = new Object[] {c_dl, c_attr, c_e};
	}

	@Override
	public Object getChild(final int index) {
		// The forced value is written back into its slot, so later calls read the stored result.
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:synthesizedAttributeDef";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node is never unique and takes the first three entries of children in order.
			return new PsynthesizedAttributeDef(false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// One AppTypeRep wraps a three-argument FunctionTypeRep per argument, and the result
			// type is applied last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:synthesizedAttributeDef";
		}
	}
}
