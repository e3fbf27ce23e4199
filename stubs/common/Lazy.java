// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import silver.core.NLocation;

/** An attribute equation, evaluated in the decorated node that it belongs to. */
public interface Lazy {
	Object eval(DecoratedNode context);

	default NLocation getSourceLocation() {
		return null;
	}
}
