package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

/**
 * defaultEnvItem(fullName, compareTo, isEqual, dcl): dcl, decorated, under the name that its
 * fullName attribute gives. The compareTo and isEqual slots are how two items would be compared;
 * nothing here compares items.
 */
public final class PdefaultEnvItem {
	/**
	 * dcl is decorated right away with no inherited attributes, but fullName is read only once the
	 * item's name is demanded. compareTo and isEqual go unused.
	 */
	public static NEnvItem invoke(final OriginContext originCtx, final int fullName, final int compareTo, final int isEqual, final Object dcl) {
		final DecoratedNode decorated = ((Node)Util.demand(dcl)).decorate(TopNode.singleton, null);
		return new PenvItem(new Thunk<Object>(() -> decorated.synthesized(fullName)), decorated);
	}
}
