// Written for app.core2.ScreenWorkflow, whose screens read the same names (getTitle, getSubtitle) each for
// its own texts.
package app.core2

import app.localization.MessageSource

/**
 * The texts of one ScreenWorkflow screen (screenType): the general texts, but the order cancel
 * screen (2) and the coupon top-up (10) have their own title (the header) and subtitle (the cancel
 * screen's many-cancellations notice, the coupon screen's line above its field); the others read
 * the general ones (the not-enough-funds screen's). The cancel screen's reason form sends its text
 * with a Cancel order button (its form key).
 */
class ScreenWorkflowTexts(private val general: MessageSource, private val screenType: Int) : MessageSource by general {
    override fun getTitle(): String = when (screenType) {
        2 -> general.getCancelOrderTitle()
        10 -> general.getTopUpWithCouponLabel()
        else -> general.getTitle()
    }

    override fun getSubtitle(): String = when (screenType) {
        2 -> general.getManyCancellationsWarning()
        10 -> general.formTitle()
        else -> general.getSubtitle()
    }

    override fun getKey(): String = when (screenType) {
        2 -> general.getCancelOrderTitle()
        else -> general.getKey()
    }
}
