/*
 * Abstract slot that is allocated to, and freed from, a shared stream.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

public abstract class FlowBranch {
   public abstract boolean allocate(SharedStream stream);

   public abstract Continuation[] free(SharedStream stream);
}
