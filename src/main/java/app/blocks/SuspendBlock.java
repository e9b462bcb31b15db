// Written from its caller (app.payment4.PageSyncer's live-data form): the suspending block a coroutine live data runs.
package app.blocks;

/** The block a coroutine live data runs: called with its scope and the continuation. */
public interface SuspendBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
