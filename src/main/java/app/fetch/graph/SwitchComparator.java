/*
 * Compares two objects in the way chosen by kind, with target holding the matching graph,
 * operation or cache. Kind 0 orders graph vertices newest timestamp first with the root last. Kind
 * 1 and the default return the numeric result of a two-argument operation. Kind 2 orders
 * TimedCache keys by their stored expiry, earliest first.
 */
package app.fetch.graph;

import app.cache3.TimedCache;
import app.emergency.LambdaDispatcher;
import app.emergency.MultiOperation;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public final class SwitchComparator implements Comparator {

    public final int kind;
    public final Object target;

	public SwitchComparator(Object obj, int type) {
		this.kind = type;
		this.target = obj;
	}

	@Override
    public final int compare(Object left, Object right) {
      switch (kind) {
        case 0 -> {
           ForkGraph graph =  (ForkGraph) target;
           Vertex vertex1 = (Vertex) left;
           Vertex vertex2 = (Vertex) right;

        	int output;

               // Equal vertices return 0 before the root checks, so the root compared with itself
               // gives 0.
               if (vertex1.equals(vertex2)) {
                  output = 0;
               } else {
                  VirtualRootVertex vertexRoot = (VirtualRootVertex)graph.root;
                  if (vertex1 == vertexRoot) {
                     return 1;
                  }

                  if (vertex2 == vertexRoot) {
                     return -1;
                  }

                  long depth = vertex1.location.timestamp;
                  long depthCompare = vertex2.location.timestamp;
                  int cmp = Long.compare(depth, depthCompare);
                  // Negating the result puts later timestamps first: t=5 against t=9 gives -1,
                  // negated to 1, so t=9 sorts ahead.
                  output = -(cmp);
               }

               return output;
        }
        case 1 -> {
            LambdaDispatcher operation =  (LambdaDispatcher) target;
            Number number = (Number) operation.invoke(left, right);
            int value = number.intValue();
            return value;
         }
        case 2 -> {
           TimedCache cache =  (TimedCache) target;
           Object obj1 = left;
           Object obj2 = right;

            HashMap expiries =  cache.expiries;

            int v1;
            // Unequal keys both need an entry in expiries, because unboxing a missing (null) value
            // throws.
            if (Objects.equals(obj1, obj2)) {
               v1 = 0;
            } else {
               Long exp1 = (Long)expiries.get(obj1);
               long expiryTime1 =  exp1.longValue();
               Long exp2 = (Long)expiries.get(obj2);
               long expiryTime2 =  exp2.longValue();
               v1 = Long.compare(expiryTime1, expiryTime2);
            }
	    	return v1;
        }
        default -> {
            MultiOperation operation =  (MultiOperation)target;
           Number number = (Number)operation.invoke(left, right);
            return number.intValue();
         }
      }
    }
}
