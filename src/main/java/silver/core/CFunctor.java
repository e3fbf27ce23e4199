package silver.core;

import common.NodeFactory;

/**
 * The Functor type class: map(f, x) applies f inside x.
 */
public interface CFunctor {
	/**
	 * The result is a factory whose products are themselves factories, not plain values.
	 */
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map();
}
