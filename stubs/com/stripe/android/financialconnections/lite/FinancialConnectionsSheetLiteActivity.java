package com.stripe.android.financialconnections.lite;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for stripe's Financial Connections (lite) sheet. Financial Connections can't be reached
 * here, so the sheet closes at once with RESULT_CANCELED, as when the user dismisses it.
 * {@code O} holds the sheet's intent keys.
 */
public class FinancialConnectionsSheetLiteActivity extends Activity {

    /** The sheet's intent keys. */
    public static final class Companion {
        public final String argsKey = "DordeVikSheetActivityArgs";
        public final String resultKey = "result";

        Companion() {
        }
    }

    public static final Companion O = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
