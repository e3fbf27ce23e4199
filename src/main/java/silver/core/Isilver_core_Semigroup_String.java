/*
 * Supplies the append member as a new NodeFactory on each call, typed String -> String -> String.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * Semigroup instance for String: append(a, b) is a followed by b.
 */
public class Isilver_core_Semigroup_String {
	public NodeFactory<StringCatter> getMember_append() {
		return new NodeFactory<StringCatter>() {
			public final StringCatter invoke(OriginContext originCtx, Object[] args, Object[] anno) {
				// Both arguments are demanded, converted with toString, joined by Java string
				// concatenation and wrapped in a new StringCatter; appending "ab" and "" gives
				// "ab".
				return new StringCatter(Util.demandIndex(args, 0).toString() + Util.demandIndex(args, 1).toString());
			}
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
			}
			public final String toString() {
				return "silver:core:append";
			}
		};
	}
}
