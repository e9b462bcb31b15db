package orders

/** The order screens' texts a localized strings set gives: the tip line and the cancel-order label. */
interface OrderStrings {
    fun getTipText(): String
    fun cancelOrderLabel(): String
}
