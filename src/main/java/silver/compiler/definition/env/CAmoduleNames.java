/*
 * The constructor's index goes unchanged to CollectionAttribute, and combine merges two
 * contributions by handing both to ConsCell.append, left first.
 */
package silver.compiler.definition.env;

import common.CollectionAttribute;
import common.ConsCell;

/**
 * The moduleNames collection: lists, joined by appending.
 */
public class CAmoduleNames extends CollectionAttribute {
	public CAmoduleNames(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object left, final Object right) {
		return ConsCell.append(left, right);
	}
}
