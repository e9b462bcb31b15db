package savedstate.restore

import android.os.Bundle

/** Gives the state to keep for its owner when the saved-state registry saves. */
fun interface SavedStateProvider {
    fun saveState(): Bundle
}
