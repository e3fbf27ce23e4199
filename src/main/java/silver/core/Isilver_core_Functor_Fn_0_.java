/*
 * Composes a one-argument function with a zero-argument one to give the functor map for nullary
 * functions. getMember_map returns a two-argument factory that takes f at Args[0] and g at
 * Args[1]. Calling it yields a nullary factory that calls f with one lazy thunk, and that thunk
 * calls g with no arguments. The nested getType methods describe the input and output types, and
 * toString gives each lambda a fixed source-location label.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

public class Isilver_core_Functor_Fn_0_ implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
			// Args is only captured here; f and g are read only when the returned lambda is
			// invoked.
			public final NodeFactory<? extends Object> invoke(OriginContext originCtx, Object[] Args, Object[] anno) {
			return new NodeFactory<Object>() {
					public final Object invoke(OriginContext originCtx, Object[] args_thunks, Object[] annoRed) {
						// f gets a thunk rather than g's result, so g runs only if f forces its
						// argument.
						return ((NodeFactory) common.Util.demandIndex(Args, 0)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((NodeFactory) common.Util.demandIndex(Args, 1)).invoke(originCtx,new Object[]{},null);
								
							}
						})},null);
						
					}
					public final TypeRep getType()	{
						new common.VarTypeRep();
						return new AppTypeRep(new FunctionTypeRep(0, new String[]{}),new BaseTypeRep("b3753"));
					}
					
					public final String toString() {
						return "lambda at silver:core:Function.sv:29:39";
					}
				};
				
			}
			// Builds the type (tv1 -> tv2, () -> tv1) -> (() -> tv2), with fresh variables made on
			// every call.
			public final TypeRep getType()	{
				VarTypeRep _tv1 = new common.VarTypeRep();
				VarTypeRep _tv2 = new common.VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv1),_tv2)),new AppTypeRep(new FunctionTypeRep(0, new String[]{}),_tv1)),new AppTypeRep(new FunctionTypeRep(0, new String[]{}),_tv2));
			}
			
			public final String toString() {
				return "lambda at silver:core:Function.sv:29:8";
			}
		};
	}
}
