package customization

/** How a text of the card-authentication screens is drawn: color (#RRGGBB), size in sp (0 keeps the inherited size) and font family. */
interface TextCustomization {
    val color: String?
    val size: Int
    val fontFamily: String?
}
