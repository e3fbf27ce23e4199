/*
 * Composes a one-argument function f with a two-argument function g to give the functor map for
 * binary functions. The factory from getMember_map takes f at Args[0] and g at Args[1]. It returns
 * a binary lambda that calls f with a thunk computing g on the lambda's two arguments, in the same
 * order. The result behaves as (x, y) -> f(g(x, y)). Each step is lazy: g runs only when f forces
 * the thunk, and each argument is read only when g demands it.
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

public class Isilver_core_Functor_Fn_2__a0_a1 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
			public final NodeFactory<? extends Object> invoke(OriginContext originCtx, Object[] Args, Object[] anno) {
			return new NodeFactory<Object>() {
					public final Object invoke(OriginContext originCtx, Object[] args_thunks, Object[] annoRed) {
						// The lambda expects args_thunks to hold two entries. Both are forwarded
						// to g by position, never reordered.
						return ((NodeFactory) common.Util.demandIndex(Args, 0)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Position i of g receives a thunk that reads args_thunks[i], so
								// (x, y) reaches g as (x, y). Swapping the two indices would swap
								// g's arguments.
								return ((NodeFactory) common.Util.demandIndex(Args, 1)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 0);									}
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 1);									}
								})},null);
								
							}
						})},null);
						
					}
					// Reports a fixed binary function type built from named base types, not fresh
					// variables.
					public final TypeRep getType()	{
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new BaseTypeRep("b108")),new BaseTypeRep("b109")),new BaseTypeRep("b3943"));
					}
					
					public final String toString() {
						return "lambda at silver:core:Function.sv:61:42";
					}
				};
				
			}
			// Builds (tv1 -> tv2, (tv3, tv4) -> tv1) -> ((tv3, tv4) -> tv2). The composed function
			// keeps g's parameter types tv3 and tv4 and only changes the result from tv1 to tv2.
			public final TypeRep getType()	{
				VarTypeRep _tv1 = new common.VarTypeRep();
				VarTypeRep _tv2 = new common.VarTypeRep();
				VarTypeRep _tv3 = new common.VarTypeRep();
				VarTypeRep _tv4 = new common.VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv1),_tv2)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),_tv3),_tv4),_tv1)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),_tv3),_tv4),_tv2));
			}
			
			public final String toString() {
				return "lambda at silver:core:Function.sv:61:8";
			}
		};
	}
}
