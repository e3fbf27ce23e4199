package silver.langutil;

import common.CollectionAttribute;
import common.ConsCell;

/**
 * The errors collection: lists of Messages, joined by appending.
 */
public class CAerrors extends CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object left, final Object right) {
		// The left list's messages come before the right's, so errors keep their order.
		return ConsCell.append(left, right);
	}
}
