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

    /** The balance: its text shown through a value binding (the wallet state's balance presenter, StateMapper 18). */
    @JvmField val balanceLazy = delegates.Lazies.create {
        binding.TextViewBinding<android.widget.TextView>(this, R.id.balance)
    }

    /** The wallets' strip (StateMapper 19): one row a wallet, made by createWalletViewHolder for the row's kind. */
    @JvmField val transactionsLazy = delegates.Lazies.create {
        app.swipe.DialogView(this, R.id.transactions, WalletRows(this))
    }

    /** The wallet's actions (StateMapper 20): one action row (wallet_action_item) a WalletRowItem. */
    @JvmField val cardsLazy = delegates.Lazies.create {
        app.swipe.DialogView(this, R.id.cards, viewholder.ViewHolderFactory { parent ->
            ActionRow(android.view.LayoutInflater.from(parent.context).inflate(R.layout.wallet_action_item, parent, false))
        })
    }

    /** An action row: the action's caption and its value (a WalletRowItem, bound by WalletClickListener 1). */
    class ActionRow(itemView: View) : recycler.BaseItemHolder(itemView), app.wallet3.WalletRowMapper, app.ui.BindableView {
        private val mainText = itemView.findViewById<android.widget.TextView>(R.id.action_item_main_text)
        private val secondaryText = itemView.findViewById<android.widget.TextView>(R.id.action_item_secondary_text)

        override fun setValue(obj: Any?) {
            val row = obj as app.wallet3.WalletRowItem
            mainText.text = row.caption
            secondaryText.text = row.valueText
        }

        override fun bind(textReader: app.contracts.TextReader?) {
        }

        override fun setEnabled(enabled: Boolean) {
            itemView.isEnabled = enabled
        }

        override fun setVisible(visible: Boolean) {
            itemView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /** The rows of the wallet's lists: a row of the kind (WalletType ordinal) its item gives, inflated into the list. */
    private class WalletRows(private val screen: CustomerWalletActivity) :
        viewholder.ViewHolderFactory, viewholder.IndexedViewHolderFactory {
        override fun createViewHolder(parent: android.view.ViewGroup): recycler.BaseItemHolder = createViewHolder(parent, 0)

        override fun createViewHolder(parent: android.view.ViewGroup, position: Int): recycler.BaseItemHolder =
            screen.createWalletViewHolder(app.wallet3.WalletType.values()[position]) { layout ->
                android.view.LayoutInflater.from(parent.context).inflate(layout, parent, false)
            } as recycler.BaseItemHolder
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
