package cardinput;

import common.Pair;

/**
 * The expiry date the user typed: the text as shown, and the month and year it reads as (a Pair of
 * Integers, null while the text is not a whole date).
 */
public final class ExpiryDateInput {
    public final String text;
    public final Pair date;

    public ExpiryDateInput(String text, Pair date) {
        this.text = text;
        this.date = date;
    }
}
