package channelflows

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** The source of a channel flow: collectTo sends every value of upstream into the producer. */
class ChannelFlowSource(@JvmField val upstream: Flow<Any?>) {
    suspend fun collectTo(scope: ProducerScope<Any?>) {
        upstream.collect { scope.send(it) }
    }
}
