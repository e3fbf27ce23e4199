package silver.compiler.extension.nanopass;

import common.RTTIManager;

/**
 * Local slots of grammar silver:compiler:extension:nanopass, and its init step, which a host calls
 * once before it builds or decorates any of its declarations.
 */
public class Init {
	/**
	 * Local slots are numbered per production. Each count_local is one more than its highest slot;
	 * here each production has one local, at slot 0.
	 */
	public static final int silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl = 0;
	public static final int count_local__ON__silver_compiler_extension_nanopass_passDcl = 1;

	public static final int silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassDcl = 0;
	public static final int count_local__ON__silver_compiler_extension_nanopass_translationPassDcl = 1;

	private static boolean initialized = false;

	public static void init() {
		if(initialized) {
			return;
		}
		// The flag is set before the calls below, so a nested call to init returns at once instead
		// of recursing.
		initialized = true;
		// The grammars this one uses are initialized first; their own flags make repeated calls do
		// nothing.
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		PpassDcl.initProductionAttributeDefinitions();
		PtranslationPassDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProdleton(PpassDcl.prodleton);
		RTTIManager.registerProdleton(PtranslationPassDcl.prodleton);
	}
}
