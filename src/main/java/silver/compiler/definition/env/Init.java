package silver.compiler.definition.env;

/**
 * Attribute slots of grammar silver:compiler:definition:env. AttributeDclInfo is numbered across
 * the grammars that put attributes on it: 0 to 5 here, 6 to 10 in silver:compiler:definition:core,
 * 11 in silver:compiler:extension:autoattr (NAttributeDclInfo.num_syn_attrs counts them all).
 */
public class Init {
	/**
	 * Synthesized slots 0 to 5 must stay without gaps, because silver:compiler:definition:core
	 * carries on at 6 and autoattr at 11, and num_syn_attrs (12) sizes for all of them. Inherited
	 * attributes are numbered in a range of their own, so compareTo also takes 0.
	 */
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
	public static final int silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo = 1;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo = 2;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = 3;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = 4;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = 5;

	// Inherited
	public static final int silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
}
