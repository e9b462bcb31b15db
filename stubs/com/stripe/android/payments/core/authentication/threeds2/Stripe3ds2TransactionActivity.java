package com.stripe.android.payments.core.authentication.threeds2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for stripe's 3DS2 transaction screen: it takes the transaction's arguments from the
 * intent ("extra_args", see Stripe3ds2TransactionContract) into S, and keeps the factory of its
 * view model in T. Without arguments it finishes at once.
 */
public class Stripe3ds2TransactionActivity extends FragmentActivity {
    /** The factory its view model is made with; set by whoever builds the screen's view model. */
    public Object T;
    /** The transaction's arguments; null until onCreate has read them. */
    public Parcelable S;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        S = getIntent() != null ? getIntent().getParcelableExtra(Stripe3ds2TransactionContract.EXTRA_ARGS) : null;
        if (S == null) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
