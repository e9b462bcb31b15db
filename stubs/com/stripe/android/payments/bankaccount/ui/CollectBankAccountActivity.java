package com.stripe.android.payments.bankaccount.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for stripe-android's CollectBankAccountActivity, which collects a bank account through
 * Financial Connections. Financial Connections can't be reached here, so the activity closes at
 * once with RESULT_CANCELED, as when the user dismisses the sheet.
 */
public class CollectBankAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
