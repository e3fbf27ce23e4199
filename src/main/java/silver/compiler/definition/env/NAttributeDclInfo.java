/*
 * Holds the two annotations that every AttributeDclInfo node carries. They are stored as objects
 * that may not yet be demanded, and the getters demand them on first read. The class also holds
 * static slot counts and a nonterminalton registered under this nonterminal's full name.
 */
package silver.compiler.definition.env;

import common.Node;
import common.RTTIManager;
import common.Util;

import silver.core.NLocation;

/**
 * The AttributeDclInfo nonterminal: what the environment knows of a declared attribute, with the
 * grammar and the location of its declaration as annotations.
 */
public abstract class NAttributeDclInfo extends Node {
	public static final int num_syn_attrs = 12;
	/**
	 * There is one inherited slot, and occurs_inh names the single attribute that fills it, which
	 * is compareTo at inherited index 0.
	 */
	public static final int num_inh_attrs = 1;
	public static final String[] occurs_inh = new String[] {"silver:core:compareTo"};
	public static final RTTIManager.Nonterminalton<NAttributeDclInfo> nonterminalton = new RTTIManager.Nonterminalton<>("silver:compiler:definition:env:AttributeDclInfo");

	/**
	 * Holds either the value given at construction or, after the first getter call, the result of
	 * Util.demand on it.
	 */
	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	protected Object anno_silver_compiler_definition_env_sourceLocation;

	protected NAttributeDclInfo(final boolean isUnique, final Object sourceGrammar, final Object sourceLocation) {
		super(isUnique);
		anno_silver_compiler_definition_env_sourceGrammar = sourceGrammar;
		anno_silver_compiler_definition_env_sourceLocation = sourceLocation;
	}

	public final String getAnno_silver_compiler_definition_env_sourceGrammar() {
		// The result is written back, so later calls demand an already-demanded value.
		anno_silver_compiler_definition_env_sourceGrammar = Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		return anno_silver_compiler_definition_env_sourceGrammar.toString();
	}

	public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		anno_silver_compiler_definition_env_sourceLocation = Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		// The cast throws ClassCastException if the demanded annotation is not an NLocation.
		return (NLocation)anno_silver_compiler_definition_env_sourceLocation;
	}
}
