package com.stripe.android.financialconnections.launcher;

import android.content.Context;
import android.content.Intent;

import contracts.ResultContract;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for stripe's instant-debits Financial Connections contract: the intent comes from the
 * builder it is made with; the result is the intent the sheet finishes with.
 */
public final class FinancialConnectionsSheetForInstantDebitsContract extends ResultContract<Object, Intent> {

    private final Function1<Object, ?> intentBuilder;

    public FinancialConnectionsSheetForInstantDebitsContract(Function1<Object, ?> intentBuilder) {
        this.intentBuilder = intentBuilder;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) intentBuilder.invoke(input);
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return intent == null ? new Intent() : intent;
    }
}
