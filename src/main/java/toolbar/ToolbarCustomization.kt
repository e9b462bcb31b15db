package toolbar

import android.os.Parcel
import android.os.Parcelable

/**
 * How the toolbar of the payment authentication browser looks: header and button text, text and
 * background colours, and the status bar colour (colours as "#RRGGBB" strings).
 */
data class ToolbarCustomization(
    val headerText: String? = null,
    val buttonText: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val statusBarColor: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerText)
        dest.writeString(buttonText)
        dest.writeString(textColor)
        dest.writeString(backgroundColor)
        dest.writeString(statusBarColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarCustomization> = object : Parcelable.Creator<ToolbarCustomization> {
            override fun createFromParcel(source: Parcel): ToolbarCustomization = ToolbarCustomization(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<ToolbarCustomization?> = arrayOfNulls(size)
        }
    }
}
