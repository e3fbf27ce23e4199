/*
 * A type-variable node whose children, kind and id, sit in one array; each is demanded on read and
 * written back. Unlike the Type nodes it takes no origin, and freshTyVar builds it with an Integer
 * id.
 */
package silver.compiler.definition.type;

import common.BaseTypeRep;
import common.TypeRep;
import common.Util;

/**
 * tyVar(kind, id): the type variable numbered id, of the given kind.
 */
public final class PtyVar extends NTyVar {
	private final Object[] children;

	public PtyVar(final Object c_kind, final Object c_id) {
		super();
		children = new Object[] {c_kind, c_id};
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
		return "silver:compiler:definition:type:tyVar";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:TyVar");
	}
}
