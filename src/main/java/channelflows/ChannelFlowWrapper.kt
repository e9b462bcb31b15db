// A flow that hands on what its upstream flow gives: collecting it collects the upstream into the same collector.
package channelflows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowWrapper(
    @JvmField val upstream: Flow<Any?>
) : Flow<Any?>
{
    override suspend fun collect(collector: FlowCollector<Any?>)
    {
        upstream.collect(collector)
    }
}
