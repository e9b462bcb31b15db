// Written from its callers (app.flow5.FlowBranch): the shared flow whose collector slots a FlowBranch allocates and frees.
package app.flow5;

/** A flow shared by several collectors; each collector holds a slot (a FlowBranch) of it. */
public abstract class SharedStream {
}
