package com.lanviren.taxi.android.presentation


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import app.emergency.TransactionsViewFactory
import app.layouts.ActivityLayouts
import app.transactions.TransactionsContract
import app.transactions.TransactionsTab
import app.emergency.ViewHolderFactory
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.android.R

class TransactionsActivity : LazyViewHolderBase(), TransactionsContract {

    /**
     * The index passed to TransactionsViewFactory is the only thing distinguishing these five
     * views. The first four are the views the screen state's presenters bind (app.transactions.TransactionMapper 5 to 8).
     */
    val walletTotalCreditsFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 0))
    val walletTotalExpenditureFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 1))
    val walletTotalsFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 2))
    val listFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 3))
    private val topUpFactory by lazy(LazyThreadSafetyMode.NONE, TransactionsViewFactory(this, 4))

    /** The screen's list (view id 2131363081), under the name the view factories read it by. */
    val recyclerView: RecyclerView
        get() = topUpFactory as RecyclerView

    /** Builds the holder of a row kind; [createView] inflates a layout id into the list (the body is ViewHolderFactory's case 0). */
    fun createTransactionViewHolder(kind: TransactionsTab, createView: (Int) -> Any?): Any =
        ViewHolderFactory(2, this, TransactionsActivity::class.java, "createTransactionViewHolder",
            "createTransactionViewHolder(Lapp/transactions/TransactionsTab;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", 0, 0)
            .invoke(kind, createView)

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
