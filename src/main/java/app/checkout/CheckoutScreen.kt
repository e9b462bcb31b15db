// Written from its callers (app.callbacks.TaggedCallback): the checkout screen's two text inputs.
package app.checkout

import app.ui.ViewField

/** The checkout screen (the details form, details.DetailsScreen): its primary (place name) and secondary (address name) inputs. */
interface CheckoutScreen {
    val primaryInput: Input
    val secondaryInput: Input

    /** A text input; its text field's value is the text typed. */
    class Input(typed: String?) {
        @JvmField
        val text = ViewField().also { it.value = typed }
    }
}
