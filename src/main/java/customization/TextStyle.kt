package customization

/** A text customization set by the app: any part left unset (null, size 0) keeps the screen's own style. */
open class TextStyle(
    override var color: String? = null,
    override var size: Int = 0,
    override var fontFamily: String? = null,
) : TextCustomization
