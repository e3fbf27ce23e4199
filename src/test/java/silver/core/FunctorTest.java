/*
 * Tests the map member of the six Functor instances for function values of zero to five
 * parameters. Map turns f and g into a function that, given the arguments, applies g to all of
 * them and then f to g's result. Each test picks the instance by arity, builds f and g from
 * lambdas and calls the mapped function directly under the root origin context.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.NodeFactory;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

import java.util.function.Function;

import org.junit.jupiter.api.Test;

class FunctorTest {
	/**
	 * Indexed by arity, so instances[n] maps functions of n parameters; the helper below therefore
	 * accepts only arities 0 to 5.
	 */
	private static final CFunctor[] instances = {new Isilver_core_Functor_Fn_0_(), new Isilver_core_Functor_Fn_1__a0(),
			new Isilver_core_Functor_Fn_2__a0_a1(), new Isilver_core_Functor_Fn_3__a0_a1_a2(),
			new Isilver_core_Functor_Fn_4__a0_a1_a2_a3(), new Isilver_core_Functor_Fn_5__a0_a1_a2_a3_a4()};

	private static NodeFactory<Object> function(final Function<Object[], Object> body) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annos) {
				return body.apply(args);
			}

			@Override
			public TypeRep getType() {
				return new VarTypeRep();
			}
		};
	}

	private static Object map(final int arity, final NodeFactory<Object> f, final NodeFactory<Object> g, final Object[] args) {
		// Map is invoked with f then g as its two positional arguments and gives the composed
		// function, which is then called with the test's arguments.
		final NodeFactory<?> mapped = (NodeFactory<?>) instances[arity].getMember_map().invoke(TopNode.singleton.originCtx, new Object[] {f, g}, null);
		return mapped.invoke(TopNode.singleton.originCtx, args, null);
	}

	@Test
	void mapAppliesFToWhatGGivesForTheSameArgumentsInOrder() {
		final NodeFactory<Object> f = function(args -> "f(" + Util.demand(args[0]) + ")");
		final NodeFactory<Object> g = function(args -> {
			final StringBuilder called = new StringBuilder("g");
			for (final Object arg : args) {
				called.append(Util.demand(arg));
			}
			return called.toString();
		});
		for (int arity = 0; arity <= 5; arity++) {
			final Object[] args = new Object[arity];
			for (int i = 0; i < arity; i++) {
				args[i] = i;
			}
			// For arity 3 the arguments are 0, 1, 2, so g yields "g012" and the expected value is
			// "f(g012)"; at arity 0 it is "f(g)".
			assertEquals("f(g" + "01234".substring(0, arity) + ")", map(arity, f, g, args), "arity " + arity);
		}
	}

	@Test
	void aConstantFNeverRunsG() {
		final NodeFactory<Object> g = function(args -> {
			throw new AssertionError("g ran");
		});
		for (int arity = 0; arity <= 5; arity++) {
			assertEquals("k", map(arity, function(args -> "k"), g, new Object[arity]), "arity " + arity);
		}
	}
}
