package com.stripe.android.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;
import avas.ride.taxi.maldives.passenger.R;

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
        // The mandate string (0x7f1201fc) takes the company name, as ViewPropertyDelegate writes it.
        setText(companyName.trim().isEmpty() ? "" : Html.fromHtml(v.a.getString(R.string.becs_mandate_acceptance, companyName), 0));
    }
}
