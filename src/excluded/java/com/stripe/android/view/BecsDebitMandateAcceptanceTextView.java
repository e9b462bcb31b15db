package com.stripe.android.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for stripe's BecsDebitMandateAcceptanceTextView: the BECS direct debit mandate text,
 * written for the company name set ({@code v} gives the strings it is made of).
 */
public class BecsDebitMandateAcceptanceTextView extends TextView {

    /** Where the mandate text's strings come from. */
    public static final class MandateTextFactory {
        public final Context a;

        MandateTextFactory(Context context) {
            this.a = context;
        }
    }

    public final MandateTextFactory v;
    private String companyName = "";

    public BecsDebitMandateAcceptanceTextView(Context context) {
        this(context, null);
    }

    public BecsDebitMandateAcceptanceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BecsDebitMandateAcceptanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        v = new MandateTextFactory(context);
    }

    public String getCompanyName() {
        return companyName;
    }

    /** Sets the company the mandate names; a blank name clears the text. */
    public void setCompanyName(String name) {
        companyName = name == null ? "" : name;
        setText(companyName.trim().isEmpty() ? "" : Html.fromHtml(
                "By providing your bank account details, you agree to this Direct Debit Request and the "
                        + "Direct Debit Request service agreement, and authorise Stripe Payments Australia Pty Ltd "
                        + "to debit your account through the BECS on behalf of " + Html.escapeHtml(companyName) + ".", 0));
    }
}
