// Written from its caller (app.payment.threeds2.RetryableTask, kind 14): the full-screen progress overlay, whose layout binding is inflated from its own inflater.
package app.overlay

import android.app.Dialog
import android.content.Context

/** A dialog that covers the screen with a progress indicator while work runs. */
open class ProgressOverlay(context: Context) : Dialog(context)
