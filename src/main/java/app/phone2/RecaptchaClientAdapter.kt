package app.phone2

import app.core3.CaptchaClient
import com.google.android.recaptcha.RecaptchaTasksClient

/**
 * Exposes a reCAPTCHA tasks client through the CaptchaClient interface.
 */
class RecaptchaClientAdapter(
    val client: RecaptchaTasksClient,
) : CaptchaClient {
    /** The tasks client (client), under the name the token task executes actions on. */
    val recaptchaClient: RecaptchaTasksClient get() = client
}
