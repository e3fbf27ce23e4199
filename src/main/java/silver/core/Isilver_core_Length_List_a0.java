/*
 * Supplies the length member as a new NodeFactory on each call, typed List a -> Integer for any
 * element type a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Length instance for lists: length(l) counts the cells of l without forcing their heads.
 */
public class Isilver_core_Length_List_a0 {
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			public final Integer invoke(OriginContext originCtx, Object[] args, Object[] anno) {
				int length = 0;
				// Only the first argument is demanded, and the loop steps through tail() until
				// isNil. A nil list gives 0 and a list of three cells gives 3.
				for(ConsCell list = (ConsCell)Util.demandIndex(args, 0); !list.isNil(); list = list.tail()) {
					length++;
				}
				return Integer.valueOf(length);
			}
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("List"), new VarTypeRep())), new BaseTypeRep("Integer"));
			}
			public final String toString() {
				return "silver:core:length";
			}
		};
	}
}
