// Stand-in for stripe-android's 3DS2 transaction view model, under the name the app's code uses.
package transaction

import android.content.Intent
import challenge.ChallengeResult

/** Turns the outcome of a 3DS2 challenge into the result the transaction screen finishes with. */
fun interface TransactionHandler {
    suspend fun processChallengeResult(result: ChallengeResult): Intent
}
