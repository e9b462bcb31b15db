package app.widget

/**
 * A text row of a screen bound to a view id: the same widget as FareRateRow (FareTextRow takes a
 * TextWidget as its FareRateRow), named for the text it shows.
 */
typealias TextWidget = FareRateRow
