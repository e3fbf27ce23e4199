package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;

/**
 * getAttrDclAll(name, env): every attribute declaration in env (a list of Defs) whose full name is
 * name, in the order of env.
 */
public final class PgetAttrDclAll {
	public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object env) {
		final ConsCell defs = (ConsCell)Util.demand(env);
		if(defs.isNil()) {
			return ConsCell.nil;
		}
		// The tail is searched before the head is checked, so the result keeps the order of env.
		final ConsCell rest = invoke(originCtx, name, defs.tail());
		// Defs other than attrDef are skipped. The item is cast to PenvItem, so an attrDef holding
		// any other EnvItem throws.
		if(defs.head() instanceof PattrDef) {
			final PenvItem item = (PenvItem)((PattrDef)defs.head()).getChild_item();
			// Names must match exactly, character for character.
			if(item.getChild_name().equals(Util.demand(name).toString())) {
				return new ConsCell(item.getChild_dcl(), rest);
			}
		}
		return rest;
	}
}
