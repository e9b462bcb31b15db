package com.stripe.android.payments.bankaccount.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import java.util.HashMap;
import java.util.Map;

import app.activityresult.ResultCallback;
import contracts.ResultContract;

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

    private final Map<Integer, Object[]> registrations = new HashMap<>();
    private int nextRequestCode = 0x4000;

    /**
     * androidx's registerForActivityResult (shortened r): the launcher starts the contract's
     * intent for a result, which is parsed by the contract and handed to the callback.
     */
    public <I, O> ActivityResultLauncher<I> r(ResultCallback callback, ResultContract<I, O> contract) {
        final int requestCode = nextRequestCode++;
        registrations.put(requestCode, new Object[]{contract, callback});
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Bundle options) {
                startActivityForResult(contract.createIntent(CollectBankAccountActivity.this, input), requestCode, options);
            }

            @Override
            public void unregister() {
                registrations.remove(requestCode);
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] registration = registrations.get(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ((ResultCallback) registration[1]).onResult(((ResultContract<Object, Object>) registration[0]).parseResult(resultCode, data));
    }
}
