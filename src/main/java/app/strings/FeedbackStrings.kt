// Written for the feedback screens (app.checkout.flow.TopicsController, MessageSendController), which read
// their texts as components.getStrings(): the session's texts with the message form's own.
package app.strings

import app.labels.LabelSource

/**
 * The feedback screens' texts: the session's texts (store), but the message form's field hint
 * (getSendButtonText) and send button (getFooterText) are the form's own, where the log-out dialog
 * reads the same names from the session's texts: the e-mail hint (the form sends the field as the
 * feedback's address) and "Submit" in the language of the session's general texts (labels).
 */
class FeedbackStrings(store: PlaceStrings, private val labels: LabelSource) : PlaceStrings by store {
    override fun getSendButtonText(): String = getEmailHint()

    override fun getFooterText(): String = labels.getSubmit()
}
