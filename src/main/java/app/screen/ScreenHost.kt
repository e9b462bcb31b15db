// Written from its caller (app.payment.threeds2.RetryableTask, kind 1): the screen-side launcher the SMS retriever's consent screen is started with.
package app.screen

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Starts a screen for its result from an intent (the SMS user consent screen). */
abstract class ScreenHost : ActivityResultLauncher<Intent>()
