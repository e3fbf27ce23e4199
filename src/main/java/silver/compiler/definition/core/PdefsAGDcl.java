/*
 * Its defs attribute is its own child list, read as is, and its errors attribute is always the
 * empty list. Only these two of AGDcl's four synthesized slots get equations here, and only once
 * Init runs initProductionAttributeDefinitions. Copies made through updateOriginInfo keep the same
 * child and change only the origin info.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.TypeRep;
import common.Util;

import silver.core.NOriginInfo;

/**
 * defsAGDcl(defs): a declaration that puts defs, a list of Defs, into the environment and reports
 * no errors.
 */
public final class PdefsAGDcl extends NAGDcl {
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	private Object child_defs;

	public PdefsAGDcl(final NOriginInfo origin, final boolean isUnique, final Object c_defs) {
		super(origin, isUnique);
		child_defs = c_defs;
	}

	public final ConsCell getChild_defs() {
		// The child may be stored unevaluated. The first call forces it and stores the result, so
		// later calls skip the demand.
		final ConsCell result = (ConsCell)Util.demand(child_defs);
		child_defs = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is the only child; any other index yields null.
		return index == 0 ? getChild_defs() : null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:defsAGDcl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// The copy is given the child as currently stored, forced or not.
		return new PdefsAGDcl(oi, this.isUnique, this.child_defs);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(0);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}
		};
	}
}
