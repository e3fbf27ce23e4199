/*
 * Represents one `translation pass <Name> to <QName>;` declaration as a node in the
 * attribute-grammar runtime. Its unparse rebuilds that text. When decorated, it forwards to a
 * definitions block that holds one attribute declaration environment item, built from the local
 * `fName`, the target's name, the inherited grammar name and the name's location. Two error pieces
 * report a name bound more than once and a target grammar that cannot be found. Nodes are made by
 * the constructors, by the `Factory` from child arrays, or by the `Prodleton`, which reifies them
 * from ASTs after checking types, child count and annotations.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTo_kwd;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node class for one production of the AGDcl nonterminal. Its instances hold six children, and all
 * attribute equations live in static tables that every instance shares.
 */
public final class PtranslationPassDcl extends NAGDcl {
	/**
	 * Child slot positions, numbered 0 to 5 in source order. The names `_G_5`, `_G_4` and so on
	 * therefore run in reverse of their indices. `getChild`, `getChildLazy`, `isChildDecorable`
	 * and the reify error traces all use these same positions.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_a = 2;
	public static final int i__G_2 = 3;
	public static final int i_target = 4;
	public static final int i__G_0 = 5;
	/**
	 * Child names at the indices above. The `Prodleton` exposes this array through
	 * `getChildNames`.
	 */
	public static final String[] childNames = new String[] {"_G_5" ,
			"_G_4" ,
			"a" ,
			"_G_2" ,
			"target" ,
			"_G_0" };
	/**
	 * The entries are null at indices 0, 1, 3 and 5, which are the four children that
	 * `isChildDecorable` reports as not decorable. Only `a` and `target` carry a nonterminal type
	 * name.
	 */
	public static final String[] childTypes = new String[] {null ,
			null ,
			"silver:compiler:definition:core:Name" ,
			null ,
			"silver:compiler:definition:core:QName" ,
			null };
	/**
	 * Number of local attributes on this production, taken from `Init`. It sizes every per-local
	 * table below, so a change to the count in `Init` resizes them all together.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_translationPassDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of AGDcl, indexed by the attribute numbers in the core
	 * `Init`. `initProductionAttributeDefinitions` fills the slots for unparse, moduleNames and
	 * errors.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	/**
	 * Per-child inherited attribute equations, indexed by child position. Only the two decorable
	 * children get an array, and the other four slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	static {
		// Each array is sized by the inherited attribute count of that child's own nonterminal
		// (Name or QName), so the equation indices match the child's type.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_target] = new Lazy[NQName.num_inh_attrs];
	}

	/**
	 * Local attribute equations, indexed like `occurs_local`. `initProductionAttributeDefinitions`
	 * stores the `fName` equation here.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the six children has -1 here, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The child fields may hold either a thunk or an already evaluated value. The `getChild_*`
	 * accessors force them, while `getChildLazy` returns them untouched.
	 */
	private Object child_translationKwd;
	private Object child_pass;
	private Object child_a;
	private Object child_toKwd;
	private Object child_target;
	private Object child_semi;

	/**
	 * Main constructor. The children are stored exactly as passed, without being forced, so a lazy
	 * child is only evaluated when something first demands it.
	 */
	public PtranslationPassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_translationKwd, final Object c_pass, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		super(origin, isUniqueInvocation);
		child_translationKwd = c_translationKwd;
		child_pass = c_pass;
		child_a = c_a;
		child_toKwd = c_toKwd;
		child_target = c_target;
		child_semi = c_semi;
	}

	/**
	 * Convenience constructor that marks the node as not unique.
	 */
	public PtranslationPassDcl(final NOriginInfo origin, final Object c_translationKwd, final Object c_pass, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		this(origin, false, c_translationKwd, c_pass, c_a, c_toKwd, c_target, c_semi);
	}

	/**
	 * Convenience constructor that builds a node with no origin information.
	 */
	public PtranslationPassDcl(final boolean isUniqueInvocation, final Object c_translationKwd, final Object c_pass, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		this(null, isUniqueInvocation, c_translationKwd, c_pass, c_a, c_toKwd, c_target, c_semi);
	}

	/**
	 * Convenience constructor that builds a node with no origin and as not unique. Both
	 * `constructDirect` and `updateAnnos` use this path.
	 */
	public PtranslationPassDcl(final Object c_translationKwd, final Object c_pass, final Object c_a, final Object c_toKwd, final Object c_target, final Object c_semi) {
		this(null, c_translationKwd, c_pass, c_a, c_toKwd, c_target, c_semi);
	}

	/**
	 * Each typed accessor demands the stored child, casts it to the expected token or nonterminal
	 * class and writes the result back into the field. Later calls then receive the evaluated
	 * object instead of the original thunk.
	 */
	public final TTranslation_kwd getChild__G_5() {
		final TTranslation_kwd result = (TTranslation_kwd)Util.demand(this.child_translationKwd);
		child_translationKwd = result;
		return result;
	}

	public final TPass_t getChild__G_4() {
		final TPass_t result = (TPass_t)Util.demand(this.child_pass);
		child_pass = result;
		return result;
	}

	public final NName getChild_a() {
		final NName result = (NName)Util.demand(this.child_a);
		child_a = result;
		return result;
	}

	public final TTo_kwd getChild__G_2() {
		final TTo_kwd result = (TTo_kwd)Util.demand(this.child_toKwd);
		child_toKwd = result;
		return result;
	}

	public final NQName getChild_target() {
		final NQName result = (NQName)Util.demand(this.child_target);
		child_target = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)Util.demand(this.child_semi);
		child_semi = result;
		return result;
	}

	@Override
	public final PtranslationPassDcl updateAnnos(final Object[] annos) {
		// The assert states that this is meant to be called on shared nodes only. With null
		// annotations the same node is returned.
		assert(!isUnique);
		if(annos == null) {
			return this;
		} else {
			// This production declares no annotations, so only an empty array is expected. The
			// rebuilt node keeps the origin and the stored children, and it comes out as not
			// unique.
			assert(annos.length == 0);
			return new PtranslationPassDcl(origin, child_translationKwd, child_pass, child_a, child_toKwd, child_target, child_semi);
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only `a` (index 2) and `target` (index 4) are decorable. The keyword, pass token, `to`
		// and semicolon terminals are not, and any index out of range is also treated as not
		// decorable.
		switch(index) {

			case 0:
				return false;

			case 1:
				return false;

			case 2:
				return true;

			case 3:
				return false;

			case 4:
				return true;

			case 5:
				return false;

			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child at `index` through its typed accessor. For an index outside 0 to 5 it
		// returns null instead of throwing.
		switch(index) {

			case 0:
				return getChild__G_5();

			case 1:
				return getChild__G_4();

			case 2:
				return getChild_a();

			case 3:
				return getChild__G_2();

			case 4:
				return getChild_target();

			case 5:
				return getChild__G_0();

			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw stored child without forcing it, so a thunk comes back unevaluated.
		// Out-of-range indices give null.
		switch(index) {

			case 0:
				return child_translationKwd;

			case 1:
				return child_pass;

			case 2:
				return child_a;

			case 3:
				return child_toKwd;

			case 4:
				return child_target;

			case 5:
				return child_semi;

			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has only a default branch, so every index yields null and no child has a
		// decoration site.
		switch(index) {

			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Looks the equation up in the shared static table. A slot that
	 * `initProductionAttributeDefinitions` never set returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the plain node. The two decorable children are replaced by their undecorated
		// forms taken from `context`, and the four terminals are reused as stored.
		return new PtranslationPassDcl(origin, child_translationKwd, child_pass, context.childUndecoratedLazy(i_a), child_toKwd, context.childUndecoratedLazy(i_target), child_semi);
	}

	@Override
	public boolean hasForward() {
		// Always true. Any attribute that this production does not define is therefore answered by
		// the node that `evalForward` returns.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The forward is a definitions block whose list holds exactly one attribute definition.
		// `duplicateForForwarding` ties the built tree to this node and to the given source
		// position string. The item inside is a thunk, so it is only built when the forward's
		// contents are first demanded.
		return new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// `defaultEnvItem` receives the `fullName`, `compareTo` and `isEqual` members for
				// AttributeDclInfo, plus a `passDcl` built from `fName`, the target's name, the
				// inherited `grammarName` and the location of `a`. All four arguments are passed
				// lazily.
				return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PpassDcl(false, context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassDcl), context.childDecoratedSynthesizedLazy(i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
			}
		})), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Pass.sv:22:4");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:translationPassDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		// When a redex is given, the new origin records both this node and that redex. Otherwise
		// it records only this node. In both cases the notes are attached and the marker
		// `SET_AT_NEW_OIT` is used.
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only `a` and `target` are duplicated, which forces them through their accessors. The
		// terminals are shared as stored, and `isUnique` is carried over.
		return new PtranslationPassDcl(oi, this.isUnique, this.child_translationKwd, this.child_pass, this.getChild_a().duplicate(null, notes), this.child_toKwd, this.getChild_target().duplicate(null, notes), this.child_semi);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with new origin info. The children are passed unforced and uniqueness is
		// kept.
		return new PtranslationPassDcl(oi, this.isUnique, this.child_translationKwd, this.child_pass, this.child_a, this.child_toKwd, this.child_target, this.child_semi);
	}

	@Override
	public final TypeRep getType() {
		// Every node of this production has the base type AGDcl.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables shared by all instances. In this class the synthesized and
	 * local slots are set only here, so `getSynthesized` and `getLocal` return null for them until
	 * this has run.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse builds nested appends of "translation pass ", the unparse of `a`, " to ", the
		// unparse of `target` and ";". For example, a name that unparses as p and a target that
		// unparses as x:y give "translation pass p to x:y;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("translation pass "), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" to "), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_target, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")}, null);
									}

								})}, null);
							}

						})}, null);
					}

				})}, null);
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(8), Integer.valueOf(84), Integer.valueOf(204), Integer.valueOf(286));
			}

		};
		// moduleNames is a collection attribute. Its table entry is created only if absent, so a
		// collection object that is already there keeps its other contributions. This production
		// sets the base to the empty list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(9), Integer.valueOf(2), Integer.valueOf(9), Integer.valueOf(24), Integer.valueOf(289), Integer.valueOf(311));
			}

		});
		// fName is the inherited grammarName joined to the pass name with ":". For example,
		// grammar "a:b" and name "p" give "a:b:p". The forward and the "already bound" error
		// piece read this value, so both agree on the full name.
		localAttributes[Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(":"), context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)}, null);
					}

				})}, null);
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(11), Integer.valueOf(2), Integer.valueOf(11), Integer.valueOf(64), Integer.valueOf(315), Integer.valueOf(377));
			}

		};
		// Same lazy-create-then-add pattern as moduleNames, but this time a piece is appended
		// rather than a base set. The null check is repeated below so the second addPiece can
		// never see null.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The error piece counts the attribute declarations that `getAttrDclAll` finds for
				// `fName` in the inherited env. A count of 0 or 1 adds nothing, while 2 or more
				// adds exactly one error, placed at child `a`. For example, with fName "a:b:p" the
				// message reads "Attribute 'a:b:p' is already bound."
				return new Isilver_core_Length_List_a0().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
					}

				})}, null).intValue() > 1?new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_a), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute '"), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(silver.compiler.extension.nanopass.Init.silver_compiler_extension_nanopass_fName__ON__silver_compiler_extension_nanopass_translationPassDcl), new StringCatter("' is already bound.")}, null);
									}

								})}, null);
							}

						}));
					}

				}), ConsCell.nil):ConsCell.nil;
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(12), Integer.valueOf(380), Integer.valueOf(532));
			}

		});
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The error piece looks the target's name up in the inherited `compiledGrammars`
				// with `searchEnvTree`. Only an empty result list adds an error, placed at
				// `target`. For example, a target name "x:y" with no match gives "Target grammar
				// 'x:y' not found."
				return Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl));
					}

				})).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_target), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Target grammar '"), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_target, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("' not found.")}, null);
									}

								})}, null);
							}

						}));
					}

				}), ConsCell.nil):ConsCell.nil;
			}

			@Override
			public NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(12), Integer.valueOf(535), Integer.valueOf(709));
			}

		});
	}

	/**
	 * Singleton that the runtime type system uses to describe this production and to reify it from
	 * ASTs.
	 */
	public static final RTTIManager.Prodleton<PtranslationPassDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtranslationPassDcl> {
		public Prodleton() {
			super();
		}

		@Override
		public final PtranslationPassDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must come with exactly one AST. The production checks below
			// rely on the two arrays lining up.
			assert(annotationNames.length == annotationASTs.length);
			{
				// The requested result type must unify with AGDcl. Otherwise reification stops
				// with a `SilverError` that names both types.
				TypeRep givenType  = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:translationPassDcl AST."
					);
				}
			}

			// Checks the arity before any child is touched. With 5 or 7 ASTs the message reports
			// that 6 were expected, and the later fixed indices 0 to 5 can no longer run past the
			// array.
			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:nanopass:translationPassDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}

			{
				// The expected annotation list is empty, so any annotation name at all fails this
				// comparison.
				String[] expectedAnnotationNames  = new String[] {};
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:nanopass:translationPassDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			// Children are reified strictly in order, and each failure is wrapped with the child's
			// name and index. For example, a bad target reports "target" at 4 of 6.
			Object c_translationKwd;
			try {
				c_translationKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassDcl", "_G_5", 6, 0, e);
			}

			Object c_pass;
			try {
				c_pass = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassDcl", "_G_4", 6, 1, e);
			}

			Object c_a;
			try {
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassDcl", "a", 6, 2, e);
			}

			Object c_toKwd;
			try {
				c_toKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassDcl", "_G_2", 6, 3, e);
			}

			Object c_target;
			try {
				c_target = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[4]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassDcl", "target", 6, 4, e);
			}

			Object c_semi;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:translationPassDcl", "_G_0", 6, 5, e);
			}

			// The reified node records the original AST and rules as its origin, marked
			// `SET_FROM_REIFICATION_OIT`. Uniqueness is left at the default of false.
			return new PtranslationPassDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_translationKwd, c_pass, c_a, c_toKwd, c_target, c_semi);
		}

		@Override
		public final PtranslationPassDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads the six children in slot order with a running counter and ignores `annos`. The
			// array must hold at least six entries, and any extra entries are not read.
			int counter = 0;
			Object c_translationKwd = children[counter];
			counter++;
			Object c_pass = children[counter];
			counter++;
			Object c_a = children[counter];
			counter++;
			Object c_toKwd = children[counter];
			counter++;
			Object c_target = children[counter];
			counter++;
			Object c_semi = children[counter];
			// Uses the constructor without origin, so directly constructed nodes carry no origin
			// information.
			return new PtranslationPassDcl(c_translationKwd, c_pass, c_a, c_toKwd, c_target, c_semi);
		}

		@Override
		public final String getName() {
			return "silver:compiler:extension:nanopass:translationPassDcl";
		}

		@Override
		public final RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:extension:nanopass:Pass_t silver:compiler:definition:core:Name silver:compiler:definition:core:To_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public final int getChildCount() {
			return 6;
		}

		@Override
		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return PtranslationPassDcl.occurs_inh;
		}

		@Override
		public final String[] getChildNames() {
			return PtranslationPassDcl.childNames;
		}

		@Override
		public final String[] getChildTypes() {
			return PtranslationPassDcl.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PtranslationPassDcl.childInheritedAttributes;
		}

	}

	@Override
	public final RTTIManager.Prodleton<PtranslationPassDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from a plain array of children.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		public Factory() {
			super();
		}

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin info comes from the caller's origin context and is marked as a new
			// construction. Children are taken by fixed index from 0 to 5, and annotations are not
			// used.
			return new PtranslationPassDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type. A six-parameter function type with no named parameters is
			// applied in turn to the six child types in slot order, and finally to the AGDcl
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:extension:nanopass:Pass_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:To_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:translationPassDcl";
		}

	}
}
