/*
 * Composes a one-argument function with another one-argument function to give the functor map for
 * unary functions. The two-argument factory from getMember_map takes f at Args[0] and g at
 * Args[1]. It returns a unary lambda that passes f a thunk computing g applied to the lambda's own
 * argument, so the result behaves as x -> f(g(x)). Both the call of g and the read of x are
 * deferred until something demands them.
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

public class Isilver_core_Functor_Fn_1__a0 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
			// The returned lambda closes over Args, so f and g are fixed when map is applied,
			// while x arrives later in args_thunks.
			public final NodeFactory<? extends Object> invoke(OriginContext originCtx, Object[] Args, Object[] anno) {
			return new NodeFactory<Object>() {
					public final Object invoke(OriginContext originCtx, Object[] args_thunks, Object[] annoRed) {
						// Calling map(f, g) on x makes f receive a thunk for g(x). g is evaluated
						// only if f forces that thunk.
						return ((NodeFactory) common.Util.demandIndex(Args, 0)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// g gets a forwarding thunk instead of args_thunks[0] itself, so
								// the caller's argument is read only when g demands it.
								return ((NodeFactory) common.Util.demandIndex(Args, 1)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 0);									}
								})},null);
								
							}
						})},null);
						
					}
					// Reports a fixed unary function type built from named base types, unlike the
					// fresh variables of the outer getType.
					public final TypeRep getType()	{
						new common.VarTypeRep();
						new common.VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),new BaseTypeRep("b110")),new BaseTypeRep("b3827"));
					}
					
					public final String toString() {
						return "lambda at silver:core:Function.sv:45:40";
					}
				};
				
			}
			// Builds (tv1 -> tv2, tv3 -> tv1) -> (tv3 -> tv2). The shared tv3 ties g's input to
			// the composed function's input.
			public final TypeRep getType()	{
				VarTypeRep _tv1 = new common.VarTypeRep();
				VarTypeRep _tv2 = new common.VarTypeRep();
				VarTypeRep _tv3 = new common.VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv1),_tv2)),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv3),_tv1)),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv3),_tv2));
			}
			
			public final String toString() {
				return "lambda at silver:core:Function.sv:45:8";
			}
		};
	}
}
