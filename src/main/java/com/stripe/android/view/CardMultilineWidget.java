package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for stripe's CardMultilineWidget: the card form with number, expiry, CVC and postal
 * code fields one under another; {@code shouldShowErrorIcon} marks fields in error.
 */
public class CardMultilineWidget extends LinearLayout {

    public final CardNumberEditText cardNumberEditText;
    public final ExpiryDateEditText expiryDateEditText;
    public final CvcEditText cvcEditText;
    public final PostalCodeEditText postalCodeEditText;
    private boolean shouldShowErrorIcon;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        cardNumberEditText = new CardNumberEditText(context);
        expiryDateEditText = new ExpiryDateEditText(context);
        cvcEditText = new CvcEditText(context);
        postalCodeEditText = new PostalCodeEditText(context);
        addView(cardNumberEditText);
        addView(expiryDateEditText);
        addView(cvcEditText);
        addView(postalCodeEditText);
    }

    public boolean getShouldShowErrorIcon() {
        return shouldShowErrorIcon;
    }

    /** Shows or clears the error on the fields that are in error. */
    public void setShouldShowErrorIcon(boolean show) {
        shouldShowErrorIcon = show;
        cardNumberEditText.setShouldShowError(show && !cardNumberEditText.isCardNumberValid());
        expiryDateEditText.setShouldShowError(show && !expiryDateEditText.O);
        cvcEditText.setShouldShowError(show && !cvcEditText.N.b(CvcEditText.e(cvcEditText).b));
    }

    /** Whether number, expiry and code are all valid. */
    public boolean validateAllFields() {
        boolean valid = cardNumberEditText.isCardNumberValid() && expiryDateEditText.O
                && cvcEditText.N.b(CvcEditText.e(cvcEditText).b);
        setShouldShowErrorIcon(!valid);
        return valid;
    }
}
