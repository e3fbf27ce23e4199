package silver.core;

import common.RTTIManager;

/**
 * The init step of grammar silver:core: registers the prodletons that reflection reads.
 */
public class Init {
	private static boolean initialized = false;

	public static void init() {
		if(initialized) {
			return;
		}
		// The flag is set first, so a nested call returns without registering Ploc twice.
		initialized = true;
		// Only loc is registered here, the one production of this grammar that needs it.
		RTTIManager.registerProdleton(Ploc.prodleton);
	}
}
