/*
 * A data stream that can be fused with a context, capacity and overflow source into another
 * stream.
 */
package app.flow5;

import channel.RideTextSource;

import kotlin.coroutines.CoroutineContext;

import stream.DataStream;

public interface ChannelFlowTransform extends DataStream {
   DataStream fuse(CoroutineContext context, int capacity, RideTextSource overflow);
}
