// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A lazy list cell; head and tail may be thunks and are forced on first read. */
public final class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);

	private Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean isNil() {
		return this == nil;
	}

	public Object head() {
		return head = Util.demand(head);
	}

	public ConsCell tail() {
		return (ConsCell) (tail = Util.demand(tail));
	}

	/** The cells of the first list, then the second list. */
	public static ConsCell append(final Object first, final Object second) {
		final ConsCell list = (ConsCell) Util.demand(first);
		return list.isNil() ? (ConsCell) Util.demand(second) : new ConsCell(list.head, new Thunk<>(() -> append(list.tail(), second)));
	}
}
