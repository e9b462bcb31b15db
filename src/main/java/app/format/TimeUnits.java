// Written from its caller (app.checkout2.CheckoutFlowController): the unit label shown after a number of minutes.
package app.format;

import app.localization.MessageSource;

/** The unit written after a number of minutes, from the screen's texts. */
public final class TimeUnits {
    public final MessageSource messages;

    public TimeUnits(MessageSource messages) {
        this.messages = messages;
    }

    /** The minutes unit for the count (the texts give one unit for every count). */
    public String label(int minutes) {
        return messages.minutesUnit();
    }
}
