// Written from its callers (timing.throttle.FactorySupplier kinds 5, 13, 20, 21): the sign-up, compose and card screens' message texts.
package app.strings;

import app.localization.MessageSource;

/** The texts those screens show, read from the session's message source when asked. */
public final class FlowTexts {
    private final MessageSource source;

    public FlowTexts(MessageSource source) {
        this.source = source;
    }

    /** The sign-up info screen's text. */
    public String getInfoText() {
        return source.signUpMessage();
    }

    /** The title of the sign-in progress screen. */
    public String getProgressTitle() {
        return source.loadingTitle();
    }

    /** The compose screen's error when the message limit is reached (MessageAction.SHOW_MAX_MESSAGES_LIMIT_ERROR). */
    public String getSessionStore() {
        return "You have reached the maximum number of messages.";
    }

    /** The card screen's message when the card action went through (CardAddAction.SHOW_MESSAGE, enabled). */
    public String getCardStore() {
        return source.cardActionSuccess();
    }
}
