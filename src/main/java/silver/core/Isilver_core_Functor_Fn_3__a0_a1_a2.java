/*
 * Composes a one-argument function f with a three-argument function g to give the functor map for
 * ternary functions. The factory from getMember_map reads f from Args[0] and g from Args[1]. It
 * returns a ternary lambda that passes f a single thunk. When that thunk is forced, it calls g
 * with three forwarding thunks over the lambda's arguments, so the result behaves as (x, y, z) ->
 * f(g(x, y, z)). f is always called, but g is called only if f demands its input. The getType
 * methods describe the types involved, and toString gives source-location labels.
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

public class Isilver_core_Functor_Fn_3__a0_a1_a2 implements CFunctor {
	static final DecoratedNode context = TopNode.singleton;
	public NodeFactory<? extends NodeFactory<? extends Object>> getMember_map() {
		return new NodeFactory<NodeFactory<? extends Object>>() {
			public final NodeFactory<? extends Object> invoke(OriginContext originCtx, Object[] Args, Object[] anno) {
			return new NodeFactory<Object>() {
					// The inner lambda reads Args at call time through its closure. It expects
					// three entries in args_thunks, which map one-to-one onto g's three
					// parameters.
					public final Object invoke(OriginContext originCtx, Object[] args_thunks, Object[] annoRed) {
						return ((NodeFactory) common.Util.demandIndex(Args, 0)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Each forwarding thunk defers reading its argument until g forces
								// it. For example, if g ignores its second parameter,
								// args_thunks[1] is never read.
								return ((NodeFactory) common.Util.demandIndex(Args, 1)).invoke(originCtx,new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 0);									}
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 1);									}
								}),new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return common.Util.demandIndex(args_thunks, 2);									}
								})},null);
								
							}
						})},null);
						
					}
					// Reports a fixed ternary function type made of named base types. The
					// VarTypeRep objects created above do not appear in it.
					public final TypeRep getType()	{
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						new common.VarTypeRep();
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),new BaseTypeRep("b105")),new BaseTypeRep("b106")),new BaseTypeRep("b107")),new BaseTypeRep("b4114"));
					}
					
					public final String toString() {
						return "lambda at silver:core:Function.sv:77:44";
					}
				};
				
			}
			// Builds (tv1 -> tv2, (tv3, tv4, tv5) -> tv1) -> ((tv3, tv4, tv5) -> tv2) from five
			// fresh variables. The three parameter variables appear in both g's type and the
			// result type, which ties them together.
			public final TypeRep getType()	{
				VarTypeRep _tv1 = new common.VarTypeRep();
				VarTypeRep _tv2 = new common.VarTypeRep();
				VarTypeRep _tv3 = new common.VarTypeRep();
				VarTypeRep _tv4 = new common.VarTypeRep();
				VarTypeRep _tv5 = new common.VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}),_tv1),_tv2)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),_tv3),_tv4),_tv5),_tv1)),new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),_tv3),_tv4),_tv5),_tv2));
			}
			
			public final String toString() {
				return "lambda at silver:core:Function.sv:77:8";
			}
		};
	}
}
