package com.lanviren.taxi.android.presentation.pix;

import android.os.Bundle;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;

/**
 * Paying with a code (opened by app.factory2.NavigateToActivity): the code to pay with, how to use
 * it, and a button that closes the screen once done.
 */
public class PaymentWithCodeActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_with_code);
        findViewById(R.id.payment_with_code_done).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }
}
