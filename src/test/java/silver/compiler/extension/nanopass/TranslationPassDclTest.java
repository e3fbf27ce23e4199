/*
 * Tests translationPassDcl declarations decorated within a grammar: their unparse, the def they
 * produce through their forward, and their errors for a repeated pass name and a missing target
 * grammar. errors turns each error into its message, followed by the name of the production it is
 * attached to.
 */
package silver.compiler.extension.nanopass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static silver.compiler.extension.nanopass.Trees.declaration;
import static silver.compiler.extension.nanopass.Trees.grammar;
import static silver.compiler.extension.nanopass.Trees.list;

import common.DecoratedNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PenvItem;
import silver.langutil.Perr;

class TranslationPassDclTest {
	@BeforeAll
	static void init() {
		Init.init();
	}

	/** Each error of the declaration, as the message and the node that it is attached to. */
	private static List<String> errors(final DecoratedNode declaration) {
		// Each entry is cast to Perr, so any other kind of Message would fail here.
		final List<String> errors = new ArrayList<>();
		for (final Object error : list(declaration.synthesized(Trees.errors))) {
			errors.add(((Perr) error).getChild_message() + " @ " + ((Perr) error).getChild_at().getNode().getName());
		}
		return errors;
	}

	@Test
	void aDeclarationUnparsesAndDeclaresItsPassThroughItsForward() {
		final PtranslationPassDcl source = declaration(1, "p", "g:t");
		// g:t is among the compiled grammars, so the target is found.
		final DecoratedNode declaration = grammar(List.of("g:t"), source).get(0);
		assertEquals("translation pass p to g:t;", declaration.synthesized(Trees.unparse).toString());
		assertEquals(List.of(), list(declaration.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl)));
		assertEquals(List.of(), errors(declaration));

		// Exactly one attrDef, whose env item is named g:p (grammar g plus pass p) and whose dcl
		// is a passDcl equal to g:p to g:t, in grammar g, located where the name stands.
		final List<Object> defs = list(declaration.synthesized(Trees.defs));
		assertEquals(1, defs.size());
		final PenvItem item = (PenvItem) ((PattrDef) defs.get(0)).getChild_item();
		assertEquals("g:p", item.getChild_name());
		final PpassDcl dcl = (PpassDcl) item.getChild_dcl().getNode();
		assertEquals(true, Trees.decorate(dcl, Trees.passDcl("g:p", "g:t")).synthesized(Trees.isEqual));
		assertEquals("g", dcl.getAnno_silver_compiler_definition_env_sourceGrammar());
		assertSame(source.getChild_a().getAnno_silver_core_location(), dcl.getAnno_silver_compiler_definition_env_sourceLocation());
	}

	@Test
	void errorsNameTheRepeatedPassAndTheMissingTargetWhereTheyStand() {
		// Two declarations of p in one grammar each get the same duplicate error, attached to
		// their name; q, declared once, gets none.
		final List<DecoratedNode> twice = grammar(List.of("g:t"), declaration(1, "p", "g:t"), declaration(2, "p", "g:t"), declaration(3, "q", "g:t"));
		assertEquals(List.of("Attribute 'g:p' is already bound. @ silver:compiler:definition:core:name"), errors(twice.get(0)));
		assertEquals(List.of("Attribute 'g:p' is already bound. @ silver:compiler:definition:core:name"), errors(twice.get(1)));
		assertEquals(List.of(), errors(twice.get(2)));

		final List<DecoratedNode> missing = grammar(List.of("g:t"), declaration(1, "p", "g:x"));
		assertEquals(List.of("Target grammar 'g:x' not found. @ silver:compiler:definition:core:qName"), errors(missing.get(0)));

		// With no compiled grammars and a duplicate name, the first declaration gets both errors:
		// the duplicate first, then the missing target.
		final List<DecoratedNode> both = grammar(List.of(), declaration(1, "p", "g:x"), declaration(2, "p", "g:t"));
		assertEquals(List.of("Attribute 'g:p' is already bound. @ silver:compiler:definition:core:name",
				"Target grammar 'g:x' not found. @ silver:compiler:definition:core:qName"), errors(both.get(0)));
	}
}
