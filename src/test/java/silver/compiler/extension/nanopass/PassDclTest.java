/*
 * Tests the attributes that a decorated passDcl declaration info gives: its full name, compare
 * key, equality, type scheme, flags and dispatchers. Trees.decorate can supply a compareTo node,
 * which isEqual reads. OtherDcl is a second kind of AttributeDclInfo that checks how isEqual
 * treats other productions, with and without a forward. boundVariable reads the type scheme and
 * asserts that it binds exactly one variable, the same object as the one in its body.
 */
package silver.compiler.extension.nanopass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static silver.compiler.extension.nanopass.Trees.decorate;
import static silver.compiler.extension.nanopass.Trees.passDcl;
import static silver.compiler.extension.nanopass.Trees.s;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.TopNode;
import common.TypeRep;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransDecoratedAccessHandler;
import silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PtyVar;
import silver.compiler.definition.type.PvarType;

class PassDclTest {
	/**
	 * Index of typeScheme on AttributeDclInfo, for use with synthesized.
	 */
	private static final int typeScheme = silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo;

	@BeforeAll
	static void init() {
		Init.init();
	}

	/** An AttributeDclInfo that is not a passDcl, and forwards to one when it is given one. */
	private static final class OtherDcl extends NAttributeDclInfo {
		/**
		 * Returned as the forward by evalForward; null means there is none, as hasForward reports.
		 */
		private final PpassDcl forward;

		OtherDcl(final PpassDcl forward) {
			super(false, null, null);
			this.forward = forward;
		}

		@Override
		public String getName() {
			return "test:otherDcl";
		}

		@Override
		public TypeRep getType() {
			return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
		}

		@Override
		public int getNumberOfChildren() {
			return 0;
		}

		@Override
		public Object getChild(final int index) {
			return null;
		}

		@Override
		public boolean hasForward() {
			return forward != null;
		}

		/**
		 * Returns the given passDcl whatever context is passed.
		 */
		@Override
		public Node evalForward(final DecoratedNode context) {
			return forward;
		}
	}

	private static PtyVar boundVariable(final DecoratedNode dcl) {
		// The scheme must be a polyType whose child 0 is the list of bound variables and whose
		// child 1 is a varType; the assertions demand exactly one bound variable, identical to
		// that varType's variable.
		final PpolyType scheme = (PpolyType) dcl.synthesized(typeScheme);
		final List<Object> bound = Trees.list(scheme.getChild(0));
		assertEquals(1, bound.size());
		assertSame(bound.get(0), ((PvarType) scheme.getChild(1)).getChild(0));
		return (PtyVar) bound.get(0);
	}

	@Test
	void aDecoratedPassDclGivesTheAttributesOfATranslationPass() {
		// Decorated against an equal passDcl as compareTo, so that isEqual can be read along with
		// the other attributes.
		final DecoratedNode dcl = decorate(passDcl("g:p", "g:t"), passDcl("g:p", "g:t"));
		assertEquals("g:p", dcl.synthesized(Trees.fullName).toString());
		// The compare key is the passDcl production's full name, not the pass's name.
		assertEquals("silver:compiler:extension:nanopass:passDcl", dcl.synthesized(silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
		assertEquals(true, dcl.synthesized(Trees.isEqual));
		// The single bound variable has star kind.
		assertInstanceOf(PstarKind.class, boundVariable(dcl).getChild(0));
		assertEquals(true, dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
		assertEquals(true, dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo));
		// Decorated access goes to the decorated access handler of translation attributes, while
		// undecorated and data access both go to the undecorated access error handler; definitions
		// dispatch to synthesizedAttributeDef.
		assertSame(PtransDecoratedAccessHandler.factory, dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
		assertSame(PtransUndecoratedAccessErrorHandler.factory, dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
		assertSame(PtransUndecoratedAccessErrorHandler.factory, dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
		assertSame(PsynthesizedAttributeDef.factory, dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));
	}

	@Test
	void isEqualHoldsOnlyForAPassDclWithTheSameFnAndTarget() {
		// A different fn, a different target, or another production with no forward each give
		// false; another production that forwards to an equal passDcl gives true, so the
		// comparison follows the forward.
		assertEquals(false, decorate(passDcl("g:p", "g:t"), passDcl("g:q", "g:t")).synthesized(Trees.isEqual));
		assertEquals(false, decorate(passDcl("g:p", "g:t"), passDcl("g:p", "g:u")).synthesized(Trees.isEqual));
		assertEquals(false, decorate(passDcl("g:p", "g:t"), new OtherDcl(null)).synthesized(Trees.isEqual));
		assertEquals(true, decorate(passDcl("g:p", "g:t"), new OtherDcl(passDcl("g:p", "g:t"))).synthesized(Trees.isEqual));
	}

	@Test
	void theDispatchersTakeTheTargetFirstThenTheirOwnArguments() {
		final DecoratedNode dcl = decorate(passDcl("g:p", "g:t"), null);
		// The attribution dispatcher is a factory: given three arguments, it builds a
		// passAttributionDcl whose children are the target g:t followed by those three.
		final NodeFactory<?> attribution = (NodeFactory<?>) dcl.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		final Node attributionDcl = (Node) attribution.invoke(TopNode.singleton.originCtx, new Object[] {s("at"), s("nt"), s("nttl")}, null);
		assertInstanceOf(PpassAttributionDcl.class, attributionDcl);
		assertEquals("[g:t, at, nt, nttl]", children(attributionDcl));
		// The propagate dispatcher likewise builds a propagatePass with g:t ahead of its one
		// argument.
		final NodeFactory<?> propagate = (NodeFactory<?>) dcl.synthesized(silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		final Node propagatePass = (Node) propagate.invoke(TopNode.singleton.originCtx, new Object[] {s("attr")}, null);
		assertInstanceOf(PpropagatePass.class, propagatePass);
		assertEquals("[g:t, attr]", children(propagatePass));
	}

	/**
	 * Prints every child in order with Arrays.toString, giving for example [g:t, attr], which
	 * relies on each child's toString.
	 */
	private static String children(final Node node) {
		final Object[] children = new Object[node.getNumberOfChildren()];
		for (int i = 0; i < children.length; i++) {
			children[i] = node.getChild(i);
		}
		return java.util.Arrays.toString(children);
	}

	@Test
	void eachDecorationMakesOneTypeVariableOfItsOwn() {
		// One undecorated pass, decorated separately below.
		final PpassDcl pass = passDcl("g:p", "g:t");
		final DecoratedNode first = decorate(pass, null);
		// Within one decoration the variable is cached, so two reads give the same object. A
		// second decoration of the same pass yields a different variable whose child 1 differs as
		// well.
		assertSame(boundVariable(first), boundVariable(first));
		assertNotSame(boundVariable(first), boundVariable(decorate(pass, null)));
		assertNotEquals(boundVariable(first).getChild(1), boundVariable(decorate(pass, null)).getChild(1));
	}
}
