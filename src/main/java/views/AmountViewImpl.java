package views;

import kotlin.Lazy;

/** An amount view: its text field and hint label, each looked up when first used. */
public final class AmountViewImpl implements amount.AmountView {
    public final Lazy<?> amountField;
    public final Lazy<?> hintLabel;

    public AmountViewImpl(Lazy<?> amountField, Lazy<?> hintLabel) {
        this.amountField = amountField;
        this.hintLabel = hintLabel;
    }
}
