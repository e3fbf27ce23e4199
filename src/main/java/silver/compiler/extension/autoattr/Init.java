package silver.compiler.extension.autoattr;

/**
 * Attribute slots of grammar silver:compiler:extension:autoattr.
 */
public class Init {
	// Synthesized on AttributeDclInfo, numbered on from silver:compiler:definition:core's.
	public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = 11;
}
