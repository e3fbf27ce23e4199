/*
 * Supplies the eq member as a new NodeFactory on each call, typed String -> String -> Boolean.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * Eq instance for String: eq(a, b) compares the characters of both.
 */
public class Isilver_core_Eq_String {
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			public final Boolean invoke(OriginContext originCtx, Object[] args, Object[] anno) {
				// Both arguments are demanded and converted with toString before String.equals,
				// which is case-sensitive, so "a" and "A" give false.
				return Boolean.valueOf(Util.demandIndex(args, 0).toString().equals(Util.demandIndex(args, 1).toString()));
			}
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
			}
			public final String toString() {
				return "silver:core:eq";
			}
		};
	}
}
