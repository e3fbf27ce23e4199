/*
 * Composes a one-argument function f with a four-argument function g to give the functor map for
 * four-argument functions. The factory from getMember_map takes f at Args[0] and g at Args[1]. It
 * returns a four-argument lambda that calls f once with a thunk. When that thunk is forced, it
 * invokes g with the lambda's four arguments in their original positions, each wrapped in its own
 * forwarding thunk. The result behaves as (a, b, c, d) -> f(g(a, b, c, d)). Evaluation is lazy at
 * every step: g waits for f, and each argument waits for g.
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

public class Isilver_core_Functor_Fn_4__a0_a1_a2_a3 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
			public final NodeFactory<? extends Object> invoke(OriginContext originCtx, Object[] Args, Object[] anno) {
			return new NodeFactory<Object>() {
					// The lambda expects four entries in args_thunks, and g receives them by
					// matching position. Its result is whatever f returns.
					public final Object invoke(OriginContext originCtx, Object[] args_thunks, Object[] annoRed) {
						return ((NodeFactory) common.Util.demandIndex(Args, 0)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The thunk at index i of g's argument array reads args_thunks[i].
								// For instance, g's third parameter forces args_thunks[2] only
								// when g uses it, so arguments g never touches are never read.
								return ((NodeFactory) common.Util.demandIndex(Args, 1)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 0);									}
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 1);									}
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 2);									}
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 3);									}
								})},null);
								
							}
						})},null);
						
					}
					// Reports a fixed four-argument function type built from named base types, not
					// from fresh variables.
					public final TypeRep getType()	{
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),new BaseTypeRep("b101")),new BaseTypeRep("b102")),new BaseTypeRep("b103")),new BaseTypeRep("b104")),new BaseTypeRep("b4316"));
					}
					
					public final String toString() {
						return "lambda at silver:core:Function.sv:93:46";
					}
				};
				
			}
			// Builds (tv1 -> tv2, (tv3, tv4, tv5, tv6) -> tv1) -> ((tv3, tv4, tv5, tv6) -> tv2).
			// Only the result variable changes between g's type and the composed type, which
			// matches g's arguments being forwarded unchanged.
			public final TypeRep getType()	{
				VarTypeRep _tv1 = new common.VarTypeRep();
				VarTypeRep _tv2 = new common.VarTypeRep();
				VarTypeRep _tv3 = new common.VarTypeRep();
				VarTypeRep _tv4 = new common.VarTypeRep();
				VarTypeRep _tv5 = new common.VarTypeRep();
				VarTypeRep _tv6 = new common.VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv1),_tv2)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),_tv3),_tv4),_tv5),_tv6),_tv1)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),_tv3),_tv4),_tv5),_tv6),_tv2));
			}
			
			public final String toString() {
				return "lambda at silver:core:Function.sv:93:8";
			}
		};
	}
}
