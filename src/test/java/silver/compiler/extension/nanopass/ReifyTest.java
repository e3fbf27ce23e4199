/*
 * Tests reification of the nanopass productions from AST values. Hand-built ASTs for passDcl and
 * translationPassDcl are turned into nodes by Reflection.reify, and malformed ASTs must fail with
 * exact messages. The helpers build string, integer, terminal and production ASTs. production
 * places the children and the name and value annotation pairs into cons lists, in the order they
 * are given.
 */
package silver.compiler.extension.nanopass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static silver.compiler.extension.nanopass.Trees.s;

import common.BaseTypeRep;
import common.ConsCell;
import common.OriginsUtil;
import common.Reflection;
import common.TopNode;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.core.NAST;
import silver.core.PintegerAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.core.PterminalAST;

class ReifyTest {
	/**
	 * Type names passed to reify as the type expected at the root.
	 */
	private static final String attributeDclInfo = "silver:compiler:definition:env:AttributeDclInfo";
	private static final String agDcl = "silver:compiler:definition:core:AGDcl";

	@BeforeAll
	static void init() {
		Init.init();
	}

	private static NAST string(final String value) {
		return new PstringAST(s(value));
	}

	private static NAST integer(final int value) {
		return new PintegerAST(value);
	}

	/** A production AST: its children, then its annotations as name, AST pairs. */
	private static NAST production(final String name, final NAST[] children, final Object... annotations) {
		// Walks the pairs from the end so that prepending leaves the annotations in their given
		// order: for (a, x, b, y), i is 2 and then 0, and the list reads a, then b.
		ConsCell annos = ConsCell.nil;
		for (int i = annotations.length - 2; i >= 0; i -= 2) {
			annos = new ConsCell(new PnamedAST(s((String) annotations[i]), annotations[i + 1]), annos);
		}
		ConsCell kids = ConsCell.nil;
		// Also walks backwards, so the children keep their order.
		for (int i = children.length - 1; i >= 0; i--) {
			kids = new ConsCell(children[i], kids);
		}
		return new PnonterminalAST(s(name), kids, annos);
	}

	private static NAST location() {
		// A loc production AST made of a file name and six integers, the shape that a Location
		// annotation reifies from.
		return production("silver:core:loc", new NAST[] {string("G.sv"), integer(1), integer(17), integer(1), integer(18), integer(17), integer(18)});
	}

	private static NAST passDcl(final NAST fn, final NAST... annotations) {
		// A null fn leaves only the target child, which sets up a child-count mismatch;
		// annotations[0] and annotations[1] become sourceGrammar and sourceLocation, in that
		// order.
		return production("silver:compiler:extension:nanopass:passDcl", fn == null ? new NAST[] {string("g:t")} : new NAST[] {fn, string("g:t")},
				"silver:compiler:definition:env:sourceGrammar", annotations[0], "silver:compiler:definition:env:sourceLocation", annotations[1]);
	}

	private static NAST terminal(final String name, final String lexeme) {
		// Every terminal carries the same location, Trees.loc(1, 0).
		return new PterminalAST(s(name), s(lexeme), Trees.loc(1, 0));
	}

	private static Object reify(final String type, final NAST ast) {
		// Reifies with an empty list as the first argument and a BaseTypeRep of the given name as
		// the expected type.
		return Reflection.reify(ConsCell.nil, new BaseTypeRep(type), ast);
	}

	@Test
	void bothProductionsReifyFromTheirASTs() {
		// The reified passDcl must behave like one built directly: the same full name, and equal
		// to passDcl g:p to g:t.
		final PpassDcl dcl = (PpassDcl) reify(attributeDclInfo, passDcl(string("g:p"), string("g"), location()));
		assertEquals("g:p", Trees.decorate(dcl, null).synthesized(Trees.fullName).toString());
		assertEquals(true, Trees.decorate(dcl, Trees.passDcl("g:p", "g:t")).synthesized(Trees.isEqual));

		// Six children shaped as Trees.declaration builds them: four terminals, plus name and
		// qName productions, each with a location annotation.
		final NAST ast = production("silver:compiler:extension:nanopass:translationPassDcl", new NAST[] {
				terminal("silver:compiler:definition:core:Translation_kwd", "translation"),
				terminal("silver:compiler:extension:nanopass:Pass_t", "pass"),
				production("silver:compiler:definition:core:name", new NAST[] {string("p")}, "silver:core:location", location()),
				terminal("silver:compiler:definition:core:To_kwd", "to"),
				production("silver:compiler:definition:core:qName", new NAST[] {string("g:t")}, "silver:core:location", location()),
				terminal("silver:compiler:definition:core:Semi_t", ";")});
		final PtranslationPassDcl declaration = (PtranslationPassDcl) reify(agDcl, ast);
		// The reified node's origin is the AST itself, with SET_FROM_REIFICATION_OIT as its type
		// in child 3.
		final PoriginOriginInfo origin = (PoriginOriginInfo) declaration.origin;
		assertSame(ast, origin.getChild(0));
		assertEquals(OriginsUtil.SET_FROM_REIFICATION_OIT, origin.getChild(3));
		// Unparsing the reified node gives the source text back.
		assertEquals("translation pass p to g:t;", declaration.decorate(TopNode.singleton, null).synthesized(Trees.unparse).toString());
	}

	@Test
	void aBadASTSaysWhatIsWrongWhere() {
		// Top-level faults each get their own message: a passDcl AST reified as an AGDcl, a
		// missing child, and annotations in swapped order. The last case shows that annotations
		// must come in the declared order; having the right names is not enough.
		assertEquals("reify is constructing " + agDcl + ", but found " + attributeDclInfo + " production silver:compiler:extension:nanopass:passDcl AST.",
				assertThrows(SilverError.class, () -> reify(agDcl, passDcl(string("g:p"), string("g"), location()))).getMessage());
		assertEquals("Production silver:compiler:extension:nanopass:passDcl expected 2 child(ren), but got 1.",
				assertThrows(SilverError.class, () -> reify(attributeDclInfo, passDcl(null, string("g"), location()))).getMessage());
		final NAST swapped = production("silver:compiler:extension:nanopass:passDcl", new NAST[] {string("g:p"), string("g:t")},
				"silver:compiler:definition:env:sourceLocation", location(), "silver:compiler:definition:env:sourceGrammar", string("g"));
		assertEquals("Production silver:compiler:extension:nanopass:passDcl expected silver:compiler:definition:env:sourceGrammar, silver:compiler:definition:env:sourceLocation annotation(s), but got silver:compiler:definition:env:sourceLocation, silver:compiler:definition:env:sourceGrammar.",
				assertThrows(SilverError.class, () -> reify(attributeDclInfo, swapped)).getMessage());

		// A fault inside a child or an annotation is thrown as a trace exception. Its message
		// names the child, with its index and the child count, or the annotation being reified,
		// and then gives the inner message.
		final SilverException badFn = assertThrows(ChildReifyTraceException.class, () -> reify(attributeDclInfo, passDcl(integer(1), string("g"), location())));
		assertEquals("While reifying child fn (0 of 2) of production silver:compiler:extension:nanopass:passDcl: reify is constructing String, but found Integer AST.", badFn.getMessage());
		final SilverException badLocation = assertThrows(AnnotationReifyTraceException.class, () -> reify(attributeDclInfo, passDcl(string("g:p"), string("g"), string("here"))));
		assertEquals("While reifying annotation silver:compiler:definition:env:sourceLocation of production silver:compiler:extension:nanopass:passDcl: reify is constructing silver:core:Location, but found String AST.", badLocation.getMessage());
	}
}
