/*
 * An AST node for a production application, holding the production's name, a ConsCell of children
 * and a ConsCell of annotations. Each is kept undemanded until its getter demands it. Each getter
 * casts the demanded value to StringCatter or ConsCell and writes it back, so later reads and
 * getChild calls reuse it. getChild maps indexes 0 to 2 onto the getters in that order and returns
 * null for any other index.
 */
package silver.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.StringCatter;
import common.TypeRep;
import common.Util;

public final class PnonterminalAST extends NAST {
	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;

	public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
		super();
		child_prodName = c_prodName;
		child_children = c_children;
		child_annotations = c_annotations;
	}

	public final StringCatter getChild_prodName() {
		final StringCatter result = (StringCatter)Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}

	public final ConsCell getChild_children() {
		final ConsCell result = (ConsCell)Util.demand(child_children);
		child_children = result;
		return result;
	}

	public final ConsCell getChild_annotations() {
		final ConsCell result = (ConsCell)Util.demand(child_annotations);
		child_annotations = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_prodName();
			case 1:
				return getChild_children();
			case 2:
				return getChild_annotations();
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public String getName() {
		return "silver:core:nonterminalAST";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:AST");
	}
}
