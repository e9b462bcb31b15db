package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A stored value as a flow: a collector gets the current value first, then each later one.
 */
interface ValueFlow : Flow<Any?>
