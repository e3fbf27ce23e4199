/*
 * A Location node with seven children kept in one array and demanded on read, paired with a
 * Prodleton through which reflection rebuilds a loc from an AST. reify checks the requested result
 * type, the child count and the annotation count, then reifies each child AST in order. It passes
 * the resulting array to constructDirect, which hands the children unchanged to the constructor.
 * silver.core.Init registers this prodleton with RTTIManager.
 */
package silver.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

/**
 * loc(filename, line, column, endLine, endColumn, index, endIndex): lines count from 1, columns
 * from 0, and index and endIndex are character offsets in the file.
 */
public final class Ploc extends NLocation {
	public static final String[] childNames = new String[] {"filename", "line", "column", "endLine", "endColumn", "index", "endIndex"};
	/**
	 * Sized to match the seven entries of childNames.
	 */
	public static final String[] childTypes = new String[7];
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	private final Object[] children;

	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super();
		children = new Object[] {c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex};
	}

	public final Integer getChild_line() {
		// Reads through getChild, so the line is demanded and cached like any other child; the
		// cast throws if the child is not an Integer.
		return (Integer)getChild(1);
	}

	public final Integer getChild_column() {
		return (Integer)getChild(2);
	}

	@Override
	public Object getChild(final int index) {
		return children[index] = Util.demand(children[index]);
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	@Override
	public String getName() {
		return "silver:core:loc";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:core:Location");
	}

	@Override
	public final RTTIManager.Prodleton<Ploc> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Ploc> {
		@Override
		public final Ploc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Fails at once when the requested type cannot unify with Location, before any child
			// is reified.
			if(!TypeRep.unify(resultType, new BaseTypeRep("silver:core:Location"))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found silver:core:Location production silver:core:loc AST.");
			}
			if(childASTs.length != 7) {
				throw new SilverError("Production silver:core:loc expected 7 child(ren), but got " + childASTs.length + ".");
			}
			if(annotationNames.length != 0) {
				throw new SilverError("Production silver:core:loc expected no annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object[] children = new Object[7];
			for(int i = 0; i < 7; i++) {
				try {
					// Child 0, the filename, is reified as a String and children 1 to 6 as
					// Integer, following the order of childNames.
					children[i] = Reflection.reify(rules, new BaseTypeRep(i == 0 ? "String" : "Integer"), childASTs[i]);
				} catch(SilverException e) {
					// Wraps the failure with the production name, the child's name and its
					// position out of 7. For the third child, the trace names column at index 2.
					throw new ChildReifyTraceException("silver:core:loc", childNames[i], 7, i, e);
				}
			}
			// The production has no annotations, so null takes their place, and constructDirect
			// does not read annos.
			return constructDirect(children, null);
		}

		@Override
		public final Ploc constructDirect(final Object[] children, final Object[] annos) {
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final String getName() {
			return "silver:core:loc";
		}

		@Override
		public final RTTIManager.Nonterminalton<NLocation> getNonterminalton() {
			return NLocation.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:core:Location ::= String Integer Integer Integer Integer Integer Integer)";
		}

		@Override
		public final int getChildCount() {
			return 7;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		@Override
		public final String[] getChildNames() {
			return childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
}
