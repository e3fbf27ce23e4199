/*
 * Builds test inputs and decorates them the way the compiler needs: string and location values,
 * passDcl and translationPassDcl nodes, and decoration with the inherited attributes each one
 * reads. grammar decorates declarations together under one env, computed on demand from all of
 * their defs, so each declaration sees the others. list copies a cons list into a Java list.
 */
package silver.compiler.extension.nanopass;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTo_kwd;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Ploc;

/** Builds the trees that the tests need, and decorates them as the compiler does. */
final class Trees {
	/**
	 * Attribute indexes read from the Init classes, for use with synthesized.
	 */
	static final int defs = silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl;
	static final int errors = silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl;
	static final int unparse = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl;
	static final int fullName = silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo;
	static final int isEqual = silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo;

	static StringCatter s(final String value) {
		return new StringCatter(value);
	}

	static Ploc loc(final int line, final int column) {
		// Uses the same line for start and end, and column then column + 1; for loc(1, 0) these
		// are 1, 0, 1, 1, followed by the fixed 0 and 1.
		return new Ploc(s("G.sv"), line, column, line, column + 1, 0, 1);
	}

	static PpassDcl passDcl(final String fn, final String target) {
		// Always in grammar g at loc(1, 0), so two calls with the same fn and target differ only
		// in identity.
		return new PpassDcl(s(fn), s(target), s("g"), loc(1, 0));
	}

	/** Decorated with compareTo as the inherited compareTo, when there is one. */
	static DecoratedNode decorate(final NAttributeDclInfo dcl, final Node compareTo) {
		// Only the compareTo slot is filled, with a lazy that returns the other node decorated at
		// the top.
		final Lazy[] inherited = new Lazy[NAttributeDclInfo.num_inh_attrs];
		if (compareTo != null) {
			final DecoratedNode other = compareTo.decorate(TopNode.singleton, null);
			inherited[silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> other;
		}
		return dcl.decorate(TopNode.singleton, inherited);
	}

	/** translation pass NAME to TARGET; on the given line, as the factory builds it. */
	static PtranslationPassDcl declaration(final int line, final String name, final String target) {
		// Tokens stand at columns 0, 12, 17, 19, 22 and 25 of the given line, so declarations on
		// different lines get distinct locations.
		return (PtranslationPassDcl) PtranslationPassDcl.factory.invoke(TopNode.singleton.originCtx, new Object[] {
				new TTranslation_kwd(s("translation"), loc(line, 0)), new TPass_t(s("pass"), loc(line, 12)),
				new Pname(null, s(name), loc(line, 17)), new TTo_kwd(s("to"), loc(line, 19)),
				new PqName(null, s(target), loc(line, 22)), new TSemi_t(s(";"), loc(line, 25))}, null);
	}

	/** The declarations of grammar g, decorated together: env holds the defs of all of them. */
	static List<DecoratedNode> grammar(final List<String> compiled, final NAGDcl... declarations) {
		final List<DecoratedNode> decorated = new ArrayList<>();
		final Map<String, Object> compiledGrammars = new HashMap<>();
		// Each compiled grammar name maps to itself; the map becomes the compiledGrammars
		// attribute.
		compiled.forEach(name -> compiledGrammars.put(name, name));
		// Joins the defs of every declaration in decorated, walking from the last backwards so
		// that each append puts earlier defs in front and the result follows declaration order.
		final Thunk<ConsCell> env = new Thunk<>(() -> {
			ConsCell all = ConsCell.nil;
			for (int i = decorated.size() - 1; i >= 0; i--) {
				all = ConsCell.append(decorated.get(i).synthesized(defs), all);
			}
			return all;
		});
		// One inherited array shared by every declaration: grammar name g, the env from the thunk,
		// and the compiled grammars.
		final Lazy[] inherited = new Lazy[NAGDcl.num_inh_attrs];
		inherited[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = context -> s("g");
		inherited[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = context -> env.eval();
		inherited[silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl] = context -> compiledGrammars;
		for (final NAGDcl declaration : declarations) {
			decorated.add(declaration.decorate(TopNode.singleton, inherited));
		}
		return decorated;
	}

	static List<Object> list(Object list) {
		final List<Object> items = new ArrayList<>();
		// Walks from head to tail until nil; an argument that is not a ConsCell fails the cast.
		for (ConsCell c = (ConsCell) list; !c.isNil(); c = c.tail()) {
			items.add(c.head());
		}
		return items;
	}
}
