/*
 * An AGDcl node that declares where a pass attribute occurs, with four children stored in one
 * array and demanded on read. Nodes come either from the static factory, which records a
 * construction origin from the caller's OriginContext, or from updateOriginInfo, which copies the
 * node under a new origin. The factory's getType describes the signature of the four-argument
 * constructor.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NOriginInfo;

/**
 * passAttributionDcl(target, at, nt, nttl): attribute at occurs on nt (with the type arguments
 * nttl), where at is a pass to grammar target.
 */
public final class PpassAttributionDcl extends NAGDcl {
	private final Object[] children;

	public PpassAttributionDcl(final NOriginInfo origin, final boolean isUnique, final Object c_target, final Object c_at, final Object c_nt, final Object c_nttl) {
		super(origin, isUnique);
		// The order matters: index 0 is target, 1 is at, 2 is nt and 3 is nttl, matching the
		// factory's argument order.
		children = new Object[] {c_target, c_at, c_nt, c_nttl};
	}

	@Override
	public Object getChild(final int index) {
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:passAttributionDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// The stored children pass across as they stand, demanded or not, so the copy shares the
		// same references and nothing is demanded here.
		return new PpassAttributionDcl(oi, this.isUnique, children[0], children[1], children[2], children[3]);
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Every node the factory builds is marked not unique, and the annotations argument
			// goes unused.
			return new PpassAttributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:passAttributionDcl";
		}
	}
}
