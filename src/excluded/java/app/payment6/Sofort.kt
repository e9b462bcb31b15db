package app.payment6

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in intents and bundles; country is mutable.
 */
@Parcelize
data class Sofort(
    var country: String
) : Parcelable
