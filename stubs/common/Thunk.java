// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

/** A delayed value: the Evaluable runs on the first eval() and its value is kept. */
public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> todo;
	private T value;

	public Thunk(final Evaluable<T> todo) {
		this.todo = todo;
	}

	public T eval() {
		if (todo != null) {
			value = todo.eval();
			todo = null;
		}
		return value;
	}
}
