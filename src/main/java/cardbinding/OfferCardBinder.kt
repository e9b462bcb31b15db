package cardbinding

import api.Currency
import locale.MoneyFormatter

/**
 * Binds offer models to offer cards, formatting prices with the screen's formatter and currency.
 */
class OfferCardBinder(@JvmField val uiContext: UiContext) {
    /** What the cards need from the screen: the price formatter and the ride's currency. */
    interface UiContext {
        fun priceFormatter(): MoneyFormatter
        fun currency(): Currency?
    }
}
