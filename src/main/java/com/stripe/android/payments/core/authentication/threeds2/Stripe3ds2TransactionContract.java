package com.stripe.android.payments.core.authentication.threeds2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import contracts.ResultContract;

/**
 * Stand-in for stripe's 3DS2 transaction contract: starts Stripe3ds2TransactionActivity with the
 * transaction's arguments ("extra_args") and hands back the intent it finishes with.
 */
public final class Stripe3ds2TransactionContract extends ResultContract<Parcelable, Intent> {

    public static final String EXTRA_ARGS = "extra_args";

    @Override
    public Intent createIntent(Context context, Parcelable input) {
        return new Intent().setClassName(context,
                "com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity")
                .putExtra(EXTRA_ARGS, input);
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return intent == null ? new Intent() : intent;
    }
}
