package app.flow5;

import app.coroutines.serialization.Resumable;

public abstract class FlowBranch {
   /**
    * allocate reports with a boolean; free hands back an array of continuations to the caller.
    */
   public abstract boolean allocate(SharedStream stream);

   public abstract Resumable[] free(SharedStream stream);
}
