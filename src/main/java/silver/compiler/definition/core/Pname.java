/*
 * Name production over one String child, with a location annotation.
 * initProductionAttributeDefinitions fills its three synthesized slots: unparse and name both
 * return the string child as is, and nameLoc returns the location annotation. The Prodleton lets
 * the runtime build a name either from an AST through reify or from arrays through
 * constructDirect. reify checks the result type, the child count and the annotation names before
 * reifying the string and the location.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * name(name; location): an identifier where it stands.
 */
public final class Pname extends NName {
	public static final String[] childNames = new String[] {"name"};
	/**
	 * The one child is a String, which has a null entry here.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
	private Object child_name;

	/**
	 * Nodes of this production are never unique. The origin may be null, as when built directly.
	 */
	public Pname(final NOriginInfo origin, final Object c_name, final Object annotation_silver_core_location) {
		super(origin, false, annotation_silver_core_location);
		child_name = c_name;
	}

	public final StringCatter getChild_name() {
		// Forces the child if stored unevaluated and keeps the forced value for later calls.
		final StringCatter result = (StringCatter)Util.demand(child_name);
		child_name = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		return index == 0 ? getChild_name() : null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:name";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Name");
	}

	@Override
	public NName duplicate(final Node redex, final ConsCell notes) {
		// The copy's origin info points at this node, adding the redex when one is given. The
		// child and location are passed as stored, forced or not.
		return new Pname(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT), child_name, anno_silver_core_location);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// unparse returns the raw child, so a name prints as its own text.
				return context.childAsIs(0);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(0);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Reads the annotation through the node, which forces and caches it on first use.
				return ((Pname)context.getNode()).getAnno_silver_core_location();
			}
		};
	}

	@Override
	public final RTTIManager.Prodleton<Pname> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pname> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pname> {
		@Override
		public final Pname reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Fails unless the requested type unifies with Name; asking for a QName from a name
			// AST, for example, is rejected.
			if(!TypeRep.unify(resultType, new BaseTypeRep("silver:compiler:definition:core:Name"))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found silver:compiler:definition:core:Name production silver:compiler:definition:core:name AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:name expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The annotation names must be exactly the one entry silver:core:location, so a
			// missing or extra annotation fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:name expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_name;
			final Object a_location;
			try {
				c_name = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:name", "name", 1, 0, e);
			}
			try {
				a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:name", "silver:core:location", e);
			}
			// The new node's origin records the AST it came from, marked as set by reification.
			return new Pname(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_name, a_location);
		}

		@Override
		public final Pname constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is the name and annos[0] the location; no origin info is attached.
			return new Pname(null, children[0], annos[0]);
		}

		@Override
		public final String getName() {
			return "silver:compiler:definition:core:name";
		}

		@Override
		public final RTTIManager.Nonterminalton<NName> getNonterminalton() {
			return NName.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Name ::= String; location::silver:core:Location)";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 1;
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
