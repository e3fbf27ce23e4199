package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.Util;

import java.util.Map;

/**
 * searchEnvTree(name, tree): what tree (a map from names to what is stored under them) holds under
 * name, as a list.
 */
public final class PsearchEnvTree {
	public static ConsCell invoke(final OriginContext originCtx, final Object name, final Object tree) {
		final Map<?, ?> map = (Map<?, ?>)Util.demand(tree);
		final String key = Util.demand(name).toString();
		// Gives at most one entry. An absent key gives the empty list; a present key gives a
		// one-element list, even when its value is null.
		return map.containsKey(key) ? new ConsCell(map.get(key), ConsCell.nil) : ConsCell.nil;
	}
}
