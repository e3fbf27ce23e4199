// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import common.exceptions.SilverError;

/**
 * A node decorated with its parent's inherited equations. Children, locals and the forward are
 * built once per decorated node, on demand, and kept.
 */
public class DecoratedNode {
	public final OriginContext originCtx;
	private final Node self;
	private final DecoratedNode parent;
	private final Lazy[] inheritedAttributes;
	/** A forward takes every inherited attribute that it is not given from the node that forwards. */
	private final boolean isForward;
	private final DecoratedNode[] children;
	private final Thunk<?>[] locals;
	private DecoratedNode forward;

	DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes, final boolean isForward) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.isForward = isForward;
		this.originCtx = new OriginContext(self, null);
		this.children = new DecoratedNode[self == null ? 0 : self.getNumberOfChildren()];
		this.locals = new Thunk<?>[self == null ? 0 : self.getNumberOfLocalAttrs()];
	}

	public Node getNode() {
		return self;
	}

	public Object synthesized(final int attribute) {
		final Lazy equation = self.getSynthesized(attribute);
		return equation != null ? equation.eval(this) : forwardSynthesized(attribute);
	}

	Object forwardSynthesized(final int attribute) {
		if (!self.hasForward()) {
			throw missing("synthesized", attribute);
		}
		return forward().synthesized(attribute);
	}

	public Object inherited(final int attribute) {
		final Lazy equation = inheritedAttributes != null && attribute < inheritedAttributes.length ? inheritedAttributes[attribute] : null;
		if (equation != null) {
			return equation.eval(parent);
		}
		if (isForward) {
			return parent.inherited(attribute);
		}
		throw missing("inherited", attribute);
	}

	public DecoratedNode forward() {
		if (forward == null) {
			forward = new DecoratedNode(self.evalForward(this), this, self.getForwardInheritedAttributes(), true);
		}
		return forward;
	}

	private DecoratedNode childDecorated(final int child) {
		if (children[child] == null) {
			children[child] = ((Node) self.getChild(child)).decorate(this, self.getChildInheritedAttributes(child));
		}
		return children[child];
	}

	public Object childAsIs(final int child) {
		return self.isChildDecorable(child) ? childDecorated(child) : self.getChild(child);
	}

	public Thunk<Object> childAsIsLazy(final int child) {
		return new Thunk<>(() -> childAsIs(child));
	}

	public Thunk<Object> childDecoratedLazy(final int child) {
		return new Thunk<>(() -> childDecorated(child));
	}

	public Thunk<Object> childUndecoratedLazy(final int child) {
		return new Thunk<>(() -> self.getChild(child));
	}

	public Thunk<Object> childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<>(() -> childDecorated(child).synthesized(attribute));
	}

	public Thunk<Object> contextInheritedLazy(final int attribute) {
		return new Thunk<>(() -> inherited(attribute));
	}

	public Thunk<Object> localAsIsLazy(final int key) {
		return new Thunk<>(() -> local(key));
	}

	private Object local(final int key) {
		if (locals[key] == null) {
			final Lazy equation = self.getLocal(key);
			if (equation == null) {
				throw missing("local", key);
			}
			locals[key] = new Thunk<>(() -> equation.eval(this));
		}
		return locals[key].eval();
	}

	private SilverError missing(final String kind, final int slot) {
		return new SilverError("Production " + self.getName() + " has no equation for " + kind + " attribute slot " + slot + ".");
	}
}
