/*
 * Composes a one-argument function f with a five-argument function g to give the functor map for
 * five-argument functions. The factory from getMember_map takes f at Args[0] and g at Args[1] and
 * returns a five-argument lambda. That lambda calls f with one thunk. When f forces the thunk, it
 * calls g with five forwarding thunks over the lambda's own arguments, so the result behaves as
 * (a, b, c, d, e) -> f(g(a, b, c, d, e)). Argument order is preserved, and nothing in g or its
 * arguments is evaluated until something demands it.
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

public class Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
			public final NodeFactory<? extends Object> invoke(OriginContext originCtx, Object[] Args, Object[] anno) {
			return new NodeFactory<Object>() {
					// The lambda expects five entries in args_thunks. f and g come from the Args
					// array captured when map was applied.
					public final Object invoke(OriginContext originCtx, Object[] args_thunks, Object[] annoRed) {
						return ((NodeFactory) common.Util.demandIndex(Args, 0)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Five separate forwarding thunks, indices 0 through 4, keep each
								// argument in its own position and evaluate it on demand. If g
								// forces only args_thunks[4], the other four are never read.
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
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 4);									}
								})},null);
								
							}
						})},null);
						
					}
					// Reports a fixed five-argument function type built from named base types, not
					// from the fresh variables the outer getType uses.
					public final TypeRep getType()	{
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}),new BaseTypeRep("b96")),new BaseTypeRep("b97")),new BaseTypeRep("b98")),new BaseTypeRep("b99")),new BaseTypeRep("b100")),new BaseTypeRep("b4539"));
					}
					
					public final String toString() {
						return "lambda at silver:core:Function.sv:109:48";
					}
				};
				
			}
			// Builds (tv1 -> tv2, (tv3, tv4, tv5, tv6, tv7) -> tv1) -> ((tv3, tv4, tv5, tv6, tv7)
			// -> tv2) from seven fresh variables made on each call. The parameter variables are
			// shared by g's type and the result type.
			public final TypeRep getType()	{
				VarTypeRep _tv1 = new common.VarTypeRep();
				VarTypeRep _tv2 = new common.VarTypeRep();
				VarTypeRep _tv3 = new common.VarTypeRep();
				VarTypeRep _tv4 = new common.VarTypeRep();
				VarTypeRep _tv5 = new common.VarTypeRep();
				VarTypeRep _tv6 = new common.VarTypeRep();
				VarTypeRep _tv7 = new common.VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv1),_tv2)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}),_tv3),_tv4),_tv5),_tv6),_tv7),_tv1)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}),_tv3),_tv4),_tv5),_tv6),_tv7),_tv2));
			}
			
			// Labels the outer two-argument lambda. The inner lambda has its own label.
			public final String toString() {
				return "lambda at silver:core:Function.sv:109:8";
			}
		};
	}
}
