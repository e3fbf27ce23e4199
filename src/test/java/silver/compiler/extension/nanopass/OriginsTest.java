/*
 * Checks the origin tracking of the nanopass productions: the origin info a node gets when it is
 * built through a factory with an origin context, duplicated, given new origin info or given new
 * annotations. Trees builds the inputs. assertSameChildren compares nodes child by child by
 * identity, so each check shows that children are shared rather than copied.
 */
package silver.compiler.extension.nanopass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static silver.compiler.extension.nanopass.Trees.declaration;
import static silver.compiler.extension.nanopass.Trees.loc;
import static silver.compiler.extension.nanopass.Trees.s;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.TopNode;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

class OriginsTest {
	@BeforeAll
	static void init() {
		Init.init();
	}

	/**
	 * Fails unless both nodes have the same child count and each getChild(i) returns the identical
	 * object; the message names the failing index.
	 */
	private static void assertSameChildren(final Node expected, final Node actual) {
		assertEquals(expected.getNumberOfChildren(), actual.getNumberOfChildren());
		for (int i = 0; i < expected.getNumberOfChildren(); i++) {
			assertSame(expected.getChild(i), actual.getChild(i), "child " + i);
		}
	}

	@Test
	void termsAreBuiltAndTheirOriginsRecorded() {
		// lhs only serves as the origin in the context, while built supplies the six children
		// handed to the factory.
		final PtranslationPassDcl lhs = declaration(1, "lhs", "g:t");
		final PtranslationPassDcl built = declaration(2, "p", "g:t");
		// Built through the factory with lhs in the origin context, the new node records lhs as
		// child 0 of a PoriginOriginInfo.
		final NAGDcl fromContext = PtranslationPassDcl.factory.invoke(new OriginContext(lhs, null), new Object[] {
				built.getChild(0), built.getChild(1), built.getChild(2), built.getChild(3), built.getChild(4), built.getChild(5)}, null);
		assertSame(lhs, ((PoriginOriginInfo) fromContext.origin).getChild(0));
		assertSameChildren(built, fromContext);
		// constructDirect with the same six children and no annotations must also reuse each
		// child.
		assertSameChildren(built, PtranslationPassDcl.prodleton.constructDirect(new Object[] {
				built.getChild(0), built.getChild(1), built.getChild(2), built.getChild(3), built.getChild(4), built.getChild(5)}, new Object[0]));

		final Ploc where = loc(1, 0);
		// Two children, fn and target, and two annotations, source grammar and location; the
		// location must come back as the very Ploc that was passed in.
		final PpassDcl dcl = (PpassDcl) PpassDcl.factory.invoke(new OriginContext(lhs, null), new Object[] {s("g:p"), s("g:t")}, new Object[] {s("g"), where});
		assertEquals("g:p", dcl.getChild_fn().toString());
		assertSame(where, dcl.getAnno_silver_compiler_definition_env_sourceLocation());
		assertSame(where, PpassDcl.prodleton.constructDirect(new Object[] {s("g:p"), s("g:t")}, new Object[] {s("g"), where}).getAnno_silver_compiler_definition_env_sourceLocation());

		// Decorating built in grammar g, with g:t among the compiled grammars, gives a decorated
		// node whose forward and undecoration can be checked.
		final DecoratedNode decorated = Trees.grammar(List.of("g:t"), built).get(0);
		// Undecorating gives a new node that still shares every child with built.
		final Node undecorated = built.evalUndecorate(decorated);
		assertNotSame(built, undecorated);
		assertSameChildren(built, undecorated);

		// The forward's origin is a PoriginAndRedexOriginInfo: child 1, the redex, is built
		// itself, and child 4, the notes in force, lists a single entry.
		final PdefsAGDcl forward = (PdefsAGDcl) decorated.forward().getNode();
		final PoriginAndRedexOriginInfo origin = (PoriginAndRedexOriginInfo) forward.origin;
		assertSame(built, origin.getChild(1));
		assertEquals("[Pass.sv:22:4]", Trees.list(origin.getChild(4)).toString());
	}

	@Test
	void duplicateRecordsTheRedexWhenThereIsOne() {
		final PtranslationPassDcl original = declaration(1, "p", "g:t");
		final PtranslationPassDcl redex = declaration(2, "r", "g:t");
		final ConsCell notes = new ConsCell(s("note"), ConsCell.nil);

		// Duplicating with a redex gives origin info that holds the original, the redex and the
		// given notes, with SET_AT_NEW_OIT as its type in child 5.
		final PoriginAndRedexOriginInfo withRedex = (PoriginAndRedexOriginInfo) original.duplicate(redex, notes).origin;
		assertSame(original, withRedex.getChild(0));
		assertSame(redex, withRedex.getChild(1));
		assertSame(notes, withRedex.getChild(2));
		assertEquals(OriginsUtil.SET_AT_NEW_OIT, withRedex.getChild(5));

		// With a null redex the copy gets a PoriginOriginInfo instead. Its name and target
		// children are new objects, yet the name still gives p and shares the original's location
		// annotation.
		final PtranslationPassDcl copy = (PtranslationPassDcl) original.duplicate(null, notes);
		final PoriginOriginInfo withoutRedex = (PoriginOriginInfo) copy.origin;
		assertSame(original, withoutRedex.getChild(0));
		assertSame(notes, withoutRedex.getChild(2));
		assertNotSame(original.getChild_a(), copy.getChild_a());
		assertEquals("p", copy.getChild_a().decorate(TopNode.singleton, null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name).toString());
		assertNotSame(original.getChild_target(), copy.getChild_target());
		assertSame(original.getChild_a().getAnno_silver_core_location(), copy.getChild_a().getAnno_silver_core_location());

		// updateOriginInfo installs the given info object unchanged and keeps every child
		// identical.
		final NAGDcl moved = original.updateOriginInfo(withoutRedex);
		assertSame(withoutRedex, moved.origin);
		assertSameChildren(original, moved);
	}

	@Test
	void updateAnnosReplacesOnlyTheSlotsThatAreGiven() {
		// updateAnnos takes one slot per annotation, source grammar then location. A null array
		// returns the same node, and a null slot keeps the old value while the other slot is
		// replaced.
		final PpassDcl dcl = Trees.passDcl("g:p", "g:t");
		assertSame(dcl, dcl.updateAnnos(null));
		final Ploc moved = loc(9, 9);
		final PpassDcl relocated = dcl.updateAnnos(new Object[] {null, moved});
		assertEquals("g", relocated.getAnno_silver_compiler_definition_env_sourceGrammar());
		assertSame(moved, relocated.getAnno_silver_compiler_definition_env_sourceLocation());
		final PpassDcl regrammared = dcl.updateAnnos(new Object[] {s("h"), null});
		assertEquals("h", regrammared.getAnno_silver_compiler_definition_env_sourceGrammar());
		assertSame(dcl.getAnno_silver_compiler_definition_env_sourceLocation(), regrammared.getAnno_silver_compiler_definition_env_sourceLocation());
		assertSameChildren(dcl, regrammared);
	}
}
