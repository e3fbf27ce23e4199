/*
 * Builds an err Message from a decorated node and a message. Both are stored unresolved and
 * resolved by their getters on first read; getChild maps index 0 to the node and 1 to the message
 * text.
 */
package silver.langutil;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.TypeRep;
import common.Util;

/**
 * err(at, message): an error, attached to the decorated node at, whose location is where it stands.
 */
public final class Perr extends NMessage {
	private Object child_at;
	private Object child_message;

	public Perr(final Object c_at, final Object c_message) {
		super();
		child_at = c_at;
		child_message = c_message;
	}

	public final DecoratedNode getChild_at() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_at);
		child_at = result;
		return result;
	}

	/**
	 * Unlike the node getter, this caches the demanded object itself and returns its toString, so
	 * each call converts the message to a Java String afresh.
	 */
	public final String getChild_message() {
		child_message = Util.demand(child_message);
		return child_message.toString();
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_at();
			case 1:
				return getChild_message();
			// Any index other than 0 or 1 gives null.
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public String getName() {
		return "silver:langutil:err";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:langutil:Message");
	}
}
