package app.cancel

import android.os.Parcelable

/**
 * Why the card scan screen was left without a result (back pressed, closed, no camera
 * permission, card could not be scanned); passed back to the caller inside the result intent.
 */
abstract class CancellationReason : Parcelable
