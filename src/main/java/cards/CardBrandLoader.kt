package cards

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the card brands that fit what was typed so far (from lookup) and keeps the latest answer
 * in state; state is null until the first load.
 */
class CardBrandLoader(private val lookup: suspend () -> Any?) {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)

    companion object {
        /** Asks the loader's lookup for the current brands. */
        @JvmStatic
        suspend fun fetchValue(loader: CardBrandLoader): Any? = loader.lookup()
    }
}
