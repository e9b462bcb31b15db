@file:JvmName("IntentBuilderKt")

package com.stripe.android.financialconnections

import android.content.Context
import android.content.Intent
import android.os.Parcelable

/**
 * Stand-in for stripe financial connections: builds the intent that opens the Financial Connections
 * sheet activity with its arguments (a Parcelable, under "FinancialConnectionsSheetActivityArgs").
 */
fun intentBuilder(context: Context): (Any?) -> Intent = { args ->
    Intent().setClassName(context, "com.stripe.android.financialconnections.FinancialConnectionsSheetActivity")
        .putExtra("FinancialConnectionsSheetActivityArgs", args as Parcelable?)
}
