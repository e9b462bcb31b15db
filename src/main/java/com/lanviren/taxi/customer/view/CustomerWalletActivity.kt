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
 * Wallet screen; its lazy views are made on first read, as customer.payment.StateMapper reads them.
 */
class CustomerWalletActivity : LazyViewHolderBase(), WalletScreenEvents {

    @JvmField val balanceLazy = delegates.Lazies.create {
        findViewById<View>(R.id.balance)
    }

    @JvmField val transactionsLazy = delegates.Lazies.create {
        findViewById<View>(R.id.transactions)
    }

    @JvmField val cardsLazy = delegates.Lazies.create {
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

    /**
     * Makes the holder of a wallet-strip row of the given type; inflate turns a layout id into a
     * row view of the list (app.emergency.ViewHolderFactory's last case holds the rows this screen makes).
     */
    fun createWalletViewHolder(type: app.wallet3.WalletType, inflate: (Int) -> View): Any =
        app.emergency.ViewHolderFactory(2, this, CustomerWalletActivity::class.java, "createWalletViewHolder",
            "createWalletViewHolder(Lapp/wallet3/WalletType;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", 0, 8)
            .invoke(type, inflate)

    companion object {
        /** The value the screens' view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_FLAGS = 0
    }
}
