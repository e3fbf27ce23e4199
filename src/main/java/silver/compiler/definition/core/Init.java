/*
 * Holds the slot numbers under which attributes of AGDcl, Name, QName and AttributeDclInfo are
 * stored in Lazy arrays, plus a one-time init. Synthesized and inherited slots are numbered
 * separately: on AGDcl, slot 0 is unparse among synthesized attributes but grammarName among
 * inherited ones. The init runs silver.core's init first, then fills the attribute tables of
 * defsAGDcl, name and qName, then registers the name and qName prodletons with RTTIManager.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

/**
 * Attribute slots of grammar silver:compiler:definition:core, and its init step.
 */
public class Init {
	// Synthesized on AttributeDclInfo, numbered on from silver:compiler:definition:env's.
	public static final int silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = 6;
	public static final int silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = 7;
	public static final int silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo = 8;
	public static final int silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = 9;
	public static final int silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = 10;

	// Synthesized on AGDcl
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl = 0;
	public static final int silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl = 1;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl = 2;
	/**
	 * Slot 3 is the last of the four that NAGDcl.num_syn_attrs sizes.
	 */
	public static final int silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl = 3;

	// Inherited on AGDcl
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl = 1;
	/**
	 * Slot 2 is the last of the three that NAGDcl.num_inh_attrs sizes.
	 */
	public static final int silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl = 2;

	// Synthesized on Name
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Name = 0;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name = 1;
	/**
	 * nameLoc is the last of NName's three synthesized slots.
	 */
	public static final int silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name = 2;

	// Synthesized on QName
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = 0;
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = 1;

	private static boolean initialized = false;

	public static void init() {
		// Repeated calls return at once. The flag is set before the nested inits run, so a call
		// that cycles back here does not repeat the work.
		if(initialized) {
			return;
		}
		initialized = true;
		silver.core.Init.init();
		PdefsAGDcl.initProductionAttributeDefinitions();
		Pname.initProductionAttributeDefinitions();
		PqName.initProductionAttributeDefinitions();
		RTTIManager.registerProdleton(Pname.prodleton);
		RTTIManager.registerProdleton(PqName.prodleton);
	}
}
