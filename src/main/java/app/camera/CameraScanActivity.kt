// Written from its caller (app.payment.threeds2.RetryableTask, kind 5): the card scanning camera screen, whose store of settings is made from its application context.
package app.camera

import androidx.fragment.app.FragmentActivity

/** The screen that scans a card with the camera. */
open class CameraScanActivity : FragmentActivity()
