// Written from its callers (app.callbacks.TaggedCallback): the checkout screen's two text inputs.
package app.checkout

import app.ui.ViewField

/** The checkout screen: its primary (place name) and secondary (address name) inputs. */
open class CheckoutScreen {
    @JvmField
    val primaryInput = Input()
    @JvmField
    val secondaryInput = Input()

    /** A text input; its text field's value is the text typed. */
    class Input {
        @JvmField
        val text = ViewField()
    }
}
