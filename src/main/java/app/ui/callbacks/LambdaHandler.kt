/*
 * Single-argument callback whose kind picks the action. Kind 0 cancels an ObservedFuture, kind 1
 * calls A on a CropImageActivity, and any other kind finishes a DataStoreImpl.
 */
package app.ui.callbacks

import app.activity.BackPressedCallback
import app.concurrent.ObservedFuture
import app.datastore.DataStoreImpl
import app.datastore.FinalState
import com.canhub.cropper.CropImageActivity

class LambdaHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(handle: Any?): Unit {
        when (kind) {
            // The throwable is ignored, and the future is cancelled with false for not
            // interrupting a running task.
            0 -> (handle as Throwable?).let { t1 -> (target as ObservedFuture).cancel(false) }
            1 -> (handle as BackPressedCallback).let { (target as CropImageActivity).A() }
            else -> (handle as Throwable?).let { t1 -> if (t1 != null) {
                val state = (target as DataStoreImpl).state

                // A non-null throwable is recorded as the store's FinalState.
                state.updateState(null, FinalState(t1))
            }

            // This runs whether or not a throwable arrived, and the store's file path is removed
            // under the shared lock.
            synchronized(DataStoreImpl.activeFilesLock) { DataStoreImpl.activeFiles.remove( (target as DataStoreImpl).file.absolutePath); } }
        }
    }
}
