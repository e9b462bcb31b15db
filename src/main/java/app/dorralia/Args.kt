/*
 * Holds launch arguments keyed by an object id and client secret, and writes them into an Android
 * Parcel; ArgsCreator reads them back in the same order.
 */
package app.dorralia

import toolbar.ToolbarCustomization
import android.os.Parcel
import android.os.Parcelable

data class Args(
    val objectId: String,
    val requestCode: Int,
    val clientSecret: String,
    val url: String,
    val returnUrl: String?,
    val enableLogging: Boolean,
    val toolbarCustomization: ToolbarCustomization? = null,
    val stripeAccountId: String?,
    val shouldCancelSource: Boolean = false,
    val shouldCancelIntentOnUserNavigation: Boolean = true,
    val statusBarColor: Int?,
    val publishableKey: String,
    val isInstantApp: Boolean,
    val referrer: String? = null,
    val forceInAppWebView: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Parcel fields carry no names and are read back by position, so this order must match
     * ArgsCreator.createFromParcel exactly; a new field has to go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeInt(requestCode)
        parcel.writeString(clientSecret)
        parcel.writeString(url)
        parcel.writeString(returnUrl)
        // Each Boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (enableLogging) 1 else 0)
        parcel.writeParcelable(toolbarCustomization, flags)
        parcel.writeString(stripeAccountId)
        parcel.writeByte(if (shouldCancelSource) 1 else 0)
        parcel.writeByte(if (shouldCancelIntentOnUserNavigation) 1 else 0)
        // writeValue is used for the nullable Int so that a null status bar color survives the
        // round trip, which writeInt cannot express.
        parcel.writeValue(statusBarColor)
        parcel.writeString(publishableKey)
        parcel.writeByte(if (isInstantApp) 1 else 0)
        parcel.writeString(referrer)
        parcel.writeByte(if (forceInAppWebView) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ArgsCreator()
    }
}
