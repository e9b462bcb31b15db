package com.lanviren.taxi.android.presentation.transactiondetails

import android.os.Bundle
import app.emergency.LazyViewHolderBase
import app.layouts.ActivityLayouts
import app.mapping2.ScreenEventSource
import avas.ride.taxi.maldives.passenger.R
import delegates.Lazies
import transactiondetails.TransactionDetailsViewProvider

/** Details of one wallet transaction: its text rows, the extra row with its title, and its actions. */
class TransactionDetailsActivity : LazyViewHolderBase(), ScreenEventSource {

    /** Each index selects one view from TransactionDetailsViewProvider. */
    @JvmField
    val authButton = Lazies.lazy(TransactionDetailsViewProvider(this, 0))
    @JvmField
    val actionsSection = Lazies.lazy(TransactionDetailsViewProvider(this, 1))
    @JvmField
    val extraRow = Lazies.lazy(TransactionDetailsViewProvider(this, 2))
    @JvmField
    val rowButton = Lazies.lazy(TransactionDetailsViewProvider(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setScreenLayout(this, R.layout.activity_transaction_details)
    }
}
