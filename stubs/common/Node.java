// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import common.exceptions.SilverInternalError;

/**
 * An undecorated tree node: one production with its children. The defaults below serve the
 * productions that have no locals, no forward, no decorable children or no annotations.
 */
public abstract class Node {
	public final boolean isUnique;

	protected Node(final boolean isUnique) {
		this.isUnique = isUnique;
	}

	public abstract String getName();

	public abstract TypeRep getType();

	public abstract int getNumberOfChildren();

	public abstract Object getChild(int index);

	public Object getChildLazy(final int index) {
		return getChild(index);
	}

	public boolean isChildDecorable(final int index) {
		return false;
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return null;
	}

	public Lazy getSynthesized(final int index) {
		return null;
	}

	public Lazy getLocal(final int key) {
		return null;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return null;
	}

	public Lazy getLocalDecSite(final int key) {
		return null;
	}

	public boolean getLocalIsForward(final int key) {
		return false;
	}

	public boolean isLocalDecorable(final int key) {
		return false;
	}

	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int key) {
		return null;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " does not forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/** A production without annotations has none to replace. */
	public Node updateAnnos(final Object[] annotations) {
		return this;
	}

	public RTTIManager.Prodleton<?> getProdleton() {
		return null;
	}

	/**
	 * Decorates this node under parent (TopNode.singleton for a root), with the inherited equations
	 * that parent supplies, indexed by slot.
	 */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
		return new DecoratedNode(this, parent, inheritedAttributes, false);
	}
}
