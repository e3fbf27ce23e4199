/*
 * Represents an attribute declaration for a nanopass pass: a node of the AttributeDclInfo
 * nonterminal with two String children, fn and target, and sourceGrammar and sourceLocation
 * annotations. Children are stored as given, possibly unevaluated, and are forced and cached by
 * the typed getters. Attribute equations live in static tables shared by every instance, indexed
 * by global attribute or local index. initProductionAttributeDefinitions fills those tables and
 * must run before any equation is read through getSynthesized or getLocal. Instances come from the
 * constructors, the Factory, or the Prodleton, which either rebuilds a node from an AST after
 * checking its shape or builds one directly from raw arrays.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PpassDcl extends NAttributeDclInfo {
/**
 * Sizes every per-local table below, so all of them share one index space keyed by the local
 * indices defined in Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_passDcl;

/**
 * Children are kept exactly as passed, which may be thunks; the getters below force them on first
 * use. The origin argument is not passed to the superclass.
 */
public PpassDcl(NOriginInfo origin, final boolean isUnique, final Object child_fn, final Object child_target, final Object annotation_silver_compiler_definition_env_sourceGrammar, final Object annotation_silver_compiler_definition_env_sourceLocation)
{
	super(isUnique, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);

	this.child_fn = child_fn;
	this.child_target = child_target;
}
/**
 * Same as the full constructor with isUnique set to false.
 */
public PpassDcl(NOriginInfo origin, final Object child_fn, final Object child_target, final Object annotation_silver_compiler_definition_env_sourceGrammar, final Object annotation_silver_compiler_definition_env_sourceLocation)
{
	this(origin, false, child_fn, child_target, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
}
/**
 * Same as the full constructor with a null origin.
 */
public PpassDcl(final boolean isUnique, final Object child_fn, final Object child_target, final Object annotation_silver_compiler_definition_env_sourceGrammar, final Object annotation_silver_compiler_definition_env_sourceLocation)
{
	this(null, isUnique, child_fn, child_target, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
}
public PpassDcl(final Object child_fn, final Object child_target, final Object annotation_silver_compiler_definition_env_sourceGrammar, final Object annotation_silver_compiler_definition_env_sourceLocation)
{
	this(null, child_fn, child_target, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
}

/**
 * Util.demand forces the child if it is still lazy, and the result replaces the stored value, so
 * later calls, and getChildLazy, see the evaluated string. A child that does not evaluate to a
 * StringCatter fails the cast here.
 */
public final StringCatter getChild_fn() {
	final StringCatter undecor = (StringCatter) Util.demand(child_fn);
	child_fn = undecor;
	return undecor;
}

public final StringCatter getChild_target() {
	final StringCatter undecor = (StringCatter) Util.demand(child_target);
	child_target = undecor;
	return undecor;
}

/**
 * Copies the node with new annotations while sharing both child objects. A null array returns this
 * node unchanged, and a null entry keeps the current value: {null, loc} keeps the grammar and
 * replaces only the location. The copy comes from the four-argument constructor, so it is
 * non-unique and has no origin.
 */
public final PpassDcl updateAnnos(final Object[] annotation_values) {
	assert !this.isUnique;
	if (annotation_values == null) { return this; }

	assert annotation_values.length == 2;

	return new PpassDcl(
			this.child_fn,
			this.child_target,
			annotation_values[0] != null ? annotation_values[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
			annotation_values[1] != null ? annotation_values[1] : this.anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Both children are plain Strings, so every index, valid or not, reports false.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0 : return false;
	case 1 : return false;
	default: return false;
	}
}

/**
 * Forces the child through its getter, unlike getChildLazy; an index other than 0 or 1 yields
 * null.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0 : return this.getChild_fn();
	case 1 : return this.getChild_target();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the stored child without forcing it; this is the evaluated string only after the
	// matching getter has run once.
	switch(index) {
	case 0 : return this.child_fn;
	case 1 : return this.child_target;
	default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch(index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 2;
}

private Object child_fn;
private Object child_target;

@Override
public Lazy getSynthesized(final int index) {
	// Entries are null until initProductionAttributeDefinitions assigns them; an index at or
	// beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
	return PpassDcl.synthesizedAttributes[index];
}
public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return PpassDcl.localInheritedAttributes[key];
}
/**
 * Rows start null and none is assigned here, so lookups return null unless another part of the
 * program fills a row.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[PpassDcl.num_local_attrs][];

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return PpassDcl.childInheritedAttributes[key];
}
/**
 * One row per child, indexed by i_fn and i_target.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// The node holds no decoration state, so its undecorated form is the node itself.
	return this;
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so callers must test it first; reaching this method always throws.
	throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * Sized to the nonterminal's inherited-attribute count; no entry is assigned here.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
/**
 * Every entry keeps Java's default false, as does localDecorable below.
 */
public static final boolean[] localIsForward = new boolean[PpassDcl.num_local_attrs];

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
public static final boolean[] localDecorable = new boolean[PpassDcl.num_local_attrs];

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
/**
 * Holds the tyVar local's equation once initProductionAttributeDefinitions has run; other slots
 * stay null.
 */
public static final Lazy[] localAttributes = new Lazy[PpassDcl.num_local_attrs];

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public static final Lazy[] localDecSites = new Lazy[PpassDcl.num_local_attrs];

/**
 * Zero-filled; no entry is set here.
 */
public static final int[] localInhContextTypeVars = new int[PpassDcl.num_local_attrs];

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
	return PpassDcl.occurs_local[i];
}
/**
 * Entries stay null unless assigned elsewhere, so getNameOfLocalAttr may return null.
 */
public static final String[] occurs_local = new String[PpassDcl.num_local_attrs];

@Override
public String getName() {
	return "silver:compiler:extension:nanopass:passDcl";
}

@Override
public final TypeRep getType() {
	// Builds a new type representation on every call rather than sharing one.
	return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}

/**
 * Installs this production's equations; each Lazy is evaluated against the DecoratedNode context
 * of a passDcl node, and getSourceLocation reports the span in Pass.sv that defines it. fullName
 * is the fn child returned as-is, without decoration.
 */
static void initProductionAttributeDefinitions() {PpassDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return context.childAsIs(i_fn);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(29), Integer.valueOf(20), Integer.valueOf(940), Integer.valueOf(958));
}
};
// Every passDcl node yields this same constant key, whatever its fn and target.
PpassDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return new StringCatter("silver:compiler:extension:nanopass:passDcl");
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(32), Integer.valueOf(961), Integer.valueOf(991));
}
};
// isEqual reads the compareTo inherited attribute and pattern-matches on it. If the compared node
// is a PpassDcl, the result is true only when both fn and target equal this node's children under
// String equality. For example, comparing passDcl("f","T") against passDcl("f","U") matches the
// production and fn, fails on target, and gives false.
PpassDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo); } });
return(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return Boolean.valueOf(false);
}
})).eval()); } });
return(new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Walks the forward chain of the compared node until a node is a PpassDcl or can no longer
// forward.
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
if (scrutinee.getNode() instanceof PpassDcl) {
final Thunk<StringCatter> fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(i_fn); }});
final Thunk<StringCatter> target = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter)scrutinee.childAsIs(i_target); }});
return (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> target2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return target.eval(); } });
return((new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> fn2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return fn.eval(); } });
// The && short-circuits, so target is compared only when the fn values match; both comparisons go
// through the String Eq instance's eq member.
return(new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_fn), fn2}, null) && (new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_target), target2}, null)));} })).eval());} })).eval();
} })).eval());} })).eval();
}
// A node that is not a PpassDcl and has no forward ends the match, and the result is false.
if (!scrutineeIter.getNode().hasForward()) {
return matchFail.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}
}.eval(context, matchExpr.eval()));
}
})).eval();
} })).eval();
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(32), Integer.valueOf(961), Integer.valueOf(991));
}
};
// Creates a fresh type variable of star kind through the global freshTyVar function; typeScheme
// below reads this one local in both of its positions.
PpassDcl.localAttributes[Init.silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[]{new silver.compiler.definition.type.PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(51), Integer.valueOf(995), Integer.valueOf(1044));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// Builds a polymorphic type that binds the tyVar local and whose body is that same variable, so
// the scheme is a single variable quantified over itself.
return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, (new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl), ConsCell.nil)), new silver.compiler.definition.type.PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_nanopass_tyVar__ON__silver_compiler_extension_nanopass_passDcl)));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(53), Integer.valueOf(1047), Integer.valueOf(1098));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// Marks the attribute as synthesized; isTranslation below is likewise always true.
return true;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(27), Integer.valueOf(1101), Integer.valueOf(1126));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return true;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(27), Integer.valueOf(1129), Integer.valueOf(1154));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// Decorated access goes through the translation handler, while undecorated and data access below
// both use the error handler.
return silver.compiler.definition.core.PtransDecoratedAccessHandler.factory;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(59), Integer.valueOf(1160), Integer.valueOf(1217));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler.factory;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(68), Integer.valueOf(1220), Integer.valueOf(1286));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
return silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler.factory;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(61), Integer.valueOf(1289), Integer.valueOf(1348));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// Attribute definitions are dispatched to the synthesized-attribute definition production.
return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(50), Integer.valueOf(1351), Integer.valueOf(1399));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// Builds the attribution dispatcher from PpassAttributionDcl.factory, passing the target child
// lazily as its argument.
return new DispatchNodeFactory<>(PpassAttributionDcl.factory, 4).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_target)}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(57), Integer.valueOf(1432), Integer.valueOf(1487));
}
};
PpassDcl.synthesizedAttributes[silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
// Builds the propagate dispatcher from PpropagatePass.factory, again passing the target child
// lazily.
return new DispatchNodeFactory<>(PpropagatePass.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_target)}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Pass.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(50), Integer.valueOf(1490), Integer.valueOf(1538));
}
};
}

/**
 * Single shared instance returned by getProdleton for every PpassDcl.
 */
public final static RTTIManager.Prodleton<PpassDcl> prodleton = new PpassDcl.Prodleton();

/**
 * Runtime description of the production, used to rebuild nodes from ASTs and to build them from
 * raw arrays.
 */
public final static class Prodleton  extends RTTIManager.Prodleton<PpassDcl> {
@Override
public PpassDcl reify(final NAST origAST,
                final ConsCell rules,
                final TypeRep resultType,
                final NAST[] childASTs,
                final String[] annoNames, final NAST[] annoASTs) {
// Checks, in order, the result type, the child count and the exact annotation names, then reifies
// the two children and two annotations. Any failure is wrapped in a trace exception that names the
// child or annotation.
assert (annoNames.length == annoASTs.length);

// These positions match the order of expectedNames below, which the equality check enforces before
// they are used.
final int iaSourceGrammar = 0;

final int iaSourceLocation = 1;

TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
// Unification can bind type variables in resultType; a mismatch is reported before any child is
// examined.
if(!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() +
	", but found " + givenType.toString() +
	" production silver:compiler:extension:nanopass:passDcl" +
	" AST.");
}


if (childASTs.length != 2) {
throw new SilverError(
"Production silver:compiler:extension:nanopass:passDcl expected 2 child(ren), but got " + childASTs.length + ".");
}

String[] expectedNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
// Arrays.equals needs the same count and order, so the two names in reverse order, or a missing
// one, are rejected.
if (!Arrays.equals(annoNames, expectedNames)) {
throw new SilverError(
	"Production silver:compiler:extension:nanopass:passDcl expected " + Util.namesToString(expectedNames, "no") +
	" annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
}

Object child_fn = null;
Object child_target = null;
Object annotation_silver_compiler_definition_env_sourceGrammar = null;
Object annotation_silver_compiler_definition_env_sourceLocation = null;


try {
child_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
} catch (SilverException se) {
// The trace exception records the child name, the arity 2 and the failing position 0; target below
// reports position 1.
throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passDcl", "fn", 2, 0, se);
}


try {
child_target = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:nanopass:passDcl", "target", 2, 1, se);
}


try {
annotation_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annoASTs[iaSourceGrammar]);
} catch (SilverException se) {
throw new AnnotationReifyTraceException("silver:compiler:extension:nanopass:passDcl", "silver:compiler:definition:env:sourceGrammar", se);
}

try {
// Unlike the other three values, which are reified as String, the location is reified as
// silver:core:Location.
annotation_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[iaSourceLocation]);
} catch (SilverException se) {
throw new AnnotationReifyTraceException("silver:compiler:extension:nanopass:passDcl", "silver:compiler:definition:env:sourceLocation", se);
}


// Uses the four-argument constructor, so the rebuilt node is non-unique and has no origin.
return new PpassDcl(child_fn, child_target, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
}

@Override
public PpassDcl constructDirect(final Object[] anyChildren, final Object[] anyAnnotations) {
int ii_ = 0;
Object child_fn = anyChildren[ii_++];
Object child_target = anyChildren[ii_++];
// Resets the cursor so annotations are read from index 0 of their own array.
ii_ = 0;
Object annotation_silver_compiler_definition_env_sourceGrammar = anyAnnotations[ii_++];
Object annotation_silver_compiler_definition_env_sourceLocation = anyAnnotations[ii_++];

return new PpassDcl(child_fn, child_target, annotation_silver_compiler_definition_env_sourceGrammar, annotation_silver_compiler_definition_env_sourceLocation);
}

@Override
public final String getName() {
	return "silver:compiler:extension:nanopass:passDcl";
}

@Override
public final RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
	return NAttributeDclInfo.nonterminalton;
}

@Override
public final String getTypeUnparse() {
	// Written form of the signature: two String children, then the sourceGrammar and
	// sourceLocation annotations.
	return "(silver:compiler:definition:env:AttributeDclInfo ::= String String; sourceGrammar::String sourceLocation::silver:core:Location)";
}

@Override
public final int getChildCount() {
	// Kept in step with getNumberOfChildren and the childNames array.
	return 2;
}

@Override
public final int getAnnoCount() {
	return 2;
}


public final String[] getOccursInh() {
	return PpassDcl.occurs_inh;
}

@Override
public final String[] getChildNames() {
	return PpassDcl.childNames;
}

@Override
public final String[] getChildTypes() {
	return PpassDcl.childTypes;
}



@Override
public final Lazy[][] getChildInheritedAttributes() {
	return PpassDcl.childInheritedAttributes;
}
}

@Override
public final RTTIManager.Prodleton<PpassDcl> getProdleton() {
	return PpassDcl.prodleton;
}

/**
 * These indices match the switch cases in getChild and getChildLazy and the order of childNames.
 */
public static final int i_fn = 0;
public static final int i_target = 1;
public static final String[] childNames = {"fn", "target"};
/**
 * Both entries are null, one per child.
 */
public static final String[] childTypes = {null, null};
/**
 * Both children use -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1};

public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

/**
 * Builds nodes from positional arrays: ch[0] is fn, ch[1] is target, an[0] is sourceGrammar and
 * an[1] is sourceLocation.
 */
public final static class Factory extends NodeFactory<NAttributeDclInfo> {
@Override
public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] ch, final Object[] an) {
	// The origin context is not used, and every node made here is non-unique.
	return new PpassDcl(false, ch[0], ch[1], an[0], an[1]);
}

@Override
public final AppTypeRep getType() {
	// Applies the function type to its arguments in order, the two String children and then the
	// String and Location annotations, with AttributeDclInfo as the result.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
}

@Override
public final String toString() {
	return "silver:compiler:extension:nanopass:passDcl";
}
}
}
