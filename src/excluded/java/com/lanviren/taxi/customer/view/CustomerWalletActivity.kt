package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.ActivityLayouts
import app.customer.list.PagingScrollListener
import app.wallet3.WalletScreenEvents

/**
 * Wallet screen; its lazy views skip synchronisation and must be read on the main thread.
 */
class CustomerWalletActivity : LazyViewHolderBase(), WalletScreenEvents {

    private val balanceLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.balance)
    }

    private val transactionsLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.transactions)
    }

    private val cardsLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.cards)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setLayoutWithBar(this, R.layout.customer_activity_wallet)

        val list = findViewById<RecyclerView>(R.id.list)
        // Attaches a paging scroll listener to the list, which must exist in the wallet layout or
        // this call fails with a null.
        list.j(PagingScrollListener())
    }

    companion object {
        /** The value the screens' view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_FLAGS = 0
    }
}
