package com.lanviren.taxi.android.presentation


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import app.emergency.TransactionsViewFactory
import app.layouts.ActivityLayouts
import app.transactions.TransactionsContract
import com.lanviren.taxi.android.R

class TransactionsActivity : LazyViewHolderBase(), TransactionsContract {

    /**
     * The index passed to TransactionsViewFactory is the only thing distinguishing these five
     * views.
     */
    private val walletTotalCreditsFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 0))
    private val walletTotalExpenditureFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 1))
    private val walletTotalsFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 2))
    private val listFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 3))
    private val topUpFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setScreenLayout(this, R.layout.activity_transactions)
        // The toolbar is set up after the layout so that the toolbar id resolves within the
        // inflated screen.
        ActivityLayouts.setupToolbar(this, R.id.transactions_toolbar)
    }

    companion object {
        /** The value the screens' view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_FLAGS = 0
    }
}
