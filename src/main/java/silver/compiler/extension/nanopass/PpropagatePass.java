/*
 * A ProductionStmt node for propagating a pass attribute. It holds target and attr in one array
 * and demands each child when getChild reads it. The static factory builds it from a two-element
 * children array and ignores the annotations argument. Unlike the AGDcl node, it takes no origin,
 * so originCtx goes unused.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NProductionStmt;

/**
 * propagatePass(target, attr): propagate attr; for a pass attr to grammar target.
 */
public final class PpropagatePass extends NProductionStmt {
	private final Object[] children;

	public PpropagatePass(final boolean isUnique, final Object c_target, final Object c_attr) {
		super(isUnique);
		// Index 0 is target and index 1 is attr; any other index makes getChild throw.
		children = new Object[] {c_target, c_attr};
	}

	@Override
	public Object getChild(final int index) {
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:propagatePass";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpropagatePass(false, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes String -> QName -> ProductionStmt as a two-argument function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:propagatePass";
		}
	}
}
