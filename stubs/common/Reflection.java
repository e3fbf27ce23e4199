// Stand-in for the runtime library of the generated code: a small replacement written from its callers.
package common;

import common.exceptions.SilverError;

import java.util.ArrayList;
import java.util.List;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.PintegerAST;
import silver.core.PnamedAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.PterminalAST;

/** Builds a value of the given type back from its AST. */
public final class Reflection {
	public static Object reify(final ConsCell rules, final TypeRep type, final NAST ast) {
		if (ast instanceof PnonterminalAST) {
			final PnonterminalAST production = (PnonterminalAST) ast;
			final String name = production.getChild_prodName().toString();
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(name);
			if (prodleton == null) {
				throw new SilverError("Cannot reify unknown production " + name + ".");
			}
			final List<NAST> children = new ArrayList<>();
			for (ConsCell c = production.getChild_children(); !c.isNil(); c = c.tail()) {
				children.add((NAST) c.head());
			}
			final List<String> annoNames = new ArrayList<>();
			final List<NAST> annoASTs = new ArrayList<>();
			for (ConsCell c = production.getChild_annotations(); !c.isNil(); c = c.tail()) {
				final PnamedAST anno = (PnamedAST) c.head();
				annoNames.add(anno.getChild_name().toString());
				annoASTs.add(anno.getChild_value());
			}
			return prodleton.reify(ast, rules, type, children.toArray(new NAST[0]), annoNames.toArray(new String[0]), annoASTs.toArray(new NAST[0]));
		}
		if (ast instanceof PstringAST) {
			check(type, "String");
			return ((PstringAST) ast).getChild_s();
		}
		if (ast instanceof PintegerAST) {
			check(type, "Integer");
			return ((PintegerAST) ast).getChild_i();
		}
		if (ast instanceof PterminalAST) {
			final PterminalAST terminal = (PterminalAST) ast;
			final String name = terminal.getChild_terminalName().toString();
			check(type, name);
			// A terminal's class is named after it: grammar:Name is grammar.TName.
			final int colon = name.lastIndexOf(':');
			try {
				return Class.forName(name.substring(0, colon).replace(':', '.') + ".T" + name.substring(colon + 1))
						.getConstructor(StringCatter.class, NLocation.class).newInstance(terminal.getChild_lexeme(), terminal.getChild_location());
			} catch (ReflectiveOperationException e) {
				throw new SilverError("Cannot reify unknown terminal " + name + ".");
			}
		}
		throw new SilverError("Cannot reify a " + ast.getName() + " AST.");
	}

	private static void check(final TypeRep type, final String given) {
		if (!TypeRep.unify(type, new BaseTypeRep(given))) {
			throw new SilverError("reify is constructing " + type + ", but found " + given + " AST.");
		}
	}
}
