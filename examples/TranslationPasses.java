// The compiler's part for `translation pass NAME to TARGET;` declarations, and no more: reads the
// declarations of one grammar from a file, builds them, decorates them as the compiler would, and
// prints for each its unparse, its errors and the attribute that it declares.
//
// Run after the build: java -cp target/classes examples/TranslationPasses.java GRAMMAR FILE [COMPILED_GRAMMAR ...]

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import silver.compiler.definition.core.Init;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTo_kwd;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PenvItem;
import silver.compiler.extension.nanopass.PpassDcl;
import silver.compiler.extension.nanopass.PtranslationPassDcl;
import silver.compiler.extension.nanopass.TPass_t;
import silver.core.Ploc;
import silver.langutil.Perr;

/**
 * Every non-blank line is parsed, built and decorated before anything is printed. The print loop
 * then reads each declaration's unparse, errors and defs in file order.
 */
public class TranslationPasses {
	public static void main(final String[] args) throws Exception {
		// GRAMMAR and FILE are required. Every argument after them becomes a compiled grammar
		// name. A shorter command line exits with status 2 before any initialisation.
		if (args.length < 2) {
			System.err.println("usage: java -cp target/classes examples/TranslationPasses.java GRAMMAR FILE [COMPILED_GRAMMAR ...]");
			System.exit(2);
		}
		// Initialises the nanopass grammar before any production is built or decorated.
		silver.compiler.extension.nanopass.Init.init();

		final List<DecoratedNode> declarations = new ArrayList<>();
		// Each compiled grammar name maps to itself. The map is handed unchanged to every
		// declaration as its compiledGrammars inherited attribute.
		final Map<String, Object> compiledGrammars = new HashMap<>();
		for (int i = 2; i < args.length; i++) {
			compiledGrammars.put(args[i], args[i]);
		}
		// env: the defs of all the grammar's declarations.
		final Thunk<ConsCell> env = new Thunk<>(() -> {
			// Walks the declarations from last to first and appends each one's defs in front of
			// what is built so far, so the result keeps file order. With declarations A then B,
			// B's defs go in first and A's are placed before them.
			ConsCell defs = ConsCell.nil;
			for (int i = declarations.size() - 1; i >= 0; i--) {
				defs = ConsCell.append(declarations.get(i).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl), defs);
			}
			return defs;
		});
		// One slot per inherited attribute of AGDcl, indexed by the numbers in Init. The same
		// array is given to every declaration, so all of them share one grammar name, one env
		// thunk and one map.
		final Lazy[] inherited = new Lazy[NAGDcl.num_inh_attrs];
		inherited[Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl] = context -> new StringCatter(args[0]);
		// The env is taken from the thunk only when an equation demands it, not here. The print
		// loop starts only after every line has been added to declarations, so demands made there
		// see the defs of all declarations, later ones included.
		inherited[Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = context -> env.eval();
		inherited[Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl] = context -> compiledGrammars;

		// The six tokens of a declaration, each with its line and column as its location.
		final Pattern shape = Pattern.compile("\\s*(translation)\\s+(pass)\\s+([^\\s;]+)\\s+(to)\\s+([^\\s;]+)\\s*(;)\\s*");
		final List<String> lines = Files.readAllLines(Path.of(args[1]));
		int offset = 0;
		// offset is the file index of the current line's first character. It is advanced in the
		// loop update by the line's length plus one for the line break; after a 20-character first
		// line, the second starts at 21. Because it sits in the update, skipped lines still
		// advance it.
		for (int l = 0; l < lines.size(); offset += lines.get(l).length() + 1, l++) {
			final Matcher m = shape.matcher(lines.get(l));
			// Blank lines are passed over without a message.
			if (lines.get(l).isBlank()) {
				continue;
			}
			// A non-blank line must match the whole pattern; otherwise it is reported with its
			// 1-based number and not built.
			if (!m.matches()) {
				System.out.println("line " + (l + 1) + ": not a declaration `translation pass NAME to TARGET;`");
				continue;
			}
			// Index 0 is left empty so that slot t lines up with regex group t.
			final StringCatter[] lexemes = new StringCatter[7];
			final Ploc[] locations = new Ploc[7];
			for (int t = 1; t <= 6; t++) {
				lexemes[t] = new StringCatter(m.group(t));
				// Lines are 1-based. Columns are the group's start and end within the line, and
				// the offsets add the line's start offset. For 'translation pass p to g:t;' on the
				// first line, the name p gets columns 17 to 18 and offsets 17 to 18.
				locations[t] = new Ploc(new StringCatter(args[1]), l + 1, m.start(t), l + 1, m.end(t), offset + m.start(t), offset + m.end(t));
			}
			// The six tokens go to the factory in declaration order: the name as a Name, the
			// target as a QName, and no origin or redex.
			final NAGDcl built = PtranslationPassDcl.factory.invoke(new OriginContext(null, null), new Object[] {
					new TTranslation_kwd(lexemes[1], locations[1]),
					new TPass_t(lexemes[2], locations[2]),
					new Pname(null, lexemes[3], locations[3]),
					new TTo_kwd(lexemes[4], locations[4]),
					new PqName(null, lexemes[5], locations[5]),
					new TSemi_t(lexemes[6], locations[6])}, null);
			// Each declaration is decorated as a root under TopNode.singleton.
			declarations.add(built.decorate(TopNode.singleton, inherited));
		}

		for (final DecoratedNode declaration : declarations) {
			System.out.println(declaration.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl));
			// Each error's at child is read as a Name node or else a QName node. Its location
			// annotation supplies the line and column printed before the message.
			for (ConsCell errors = (ConsCell) declaration.synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl); !errors.isNil(); errors = errors.tail()) {
				final Perr error = (Perr) errors.head();
				final Node at = error.getChild_at().getNode();
				final Ploc where = (Ploc) (at instanceof NName ? ((NName) at).getAnno_silver_core_location() : ((NQName) at).getAnno_silver_core_location());
				System.out.println("  error at " + where.getChild_line() + ":" + where.getChild_column() + ": " + error.getChild_message());
			}
			// Each def is cast to an attrDef whose item is an envItem. Its decorated dcl gives the
			// attribute's full name, and its node, read as a passDcl, gives the target.
			for (ConsCell defs = (ConsCell) declaration.synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl); !defs.isNil(); defs = defs.tail()) {
				final DecoratedNode dcl = ((PenvItem) ((PattrDef) defs.head()).getChild_item()).getChild_dcl();
				System.out.println("  declares " + dcl.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo)
						+ ", a pass to " + ((PpassDcl) dcl.getNode()).getChild_target());
			}
		}
	}
}
