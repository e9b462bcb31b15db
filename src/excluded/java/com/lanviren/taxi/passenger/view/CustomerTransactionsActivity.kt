/*
 * Builds the transactions screen and serves it through the TransactionsView methods, each of which
 * returns a binding object rather than a raw view. The screen has a title, an empty-state message,
 * a horizontal row of filter chips, and a vertical list that mixes header rows with transaction
 * rows. Every binding and list is a lazy property, built on first request and then reused, so the
 * layout must already be set in onCreate. Nested factories inflate the chips and rows. Their view
 * holders expose per-row bindings that restyle themselves: chip labels shift padding when an icon
 * appears, dates dim when disabled, and amounts are coloured by sign.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import avas.ride.taxi.maldives.passenger.R

import com.lanviren.taxi.design.customviews.chip.ImageTextChip

import base.BaseActivity
import adapter.ViewHolderFactory
import app.ScreenActions
import app.ScreenHost
import binding.ImageViewBinding
import bindings.SignedTextBinding
import binding.TextViewBinding
import bindings.ViewWrapper
import com.lanviren.taxi.passenger.view.ContentViews
import decoration.ActionItemDecoration
import images.ImageSource
import items.ListItem
import items.SelectableItem
import placeholder.Placeholders
import presenter.PresenterFactory
import recycler.ActivityRecyclerList
import app.swipe.ListSpacingConfig
import recycler.RecyclerList
import selection.SelectionKey
import theme.ThemeProvider
import transactions.TransactionsView
import transactions.TransactionsView.FilterItem
import transactions.TransactionsView.HeaderItem
import transactions.TransactionsView.ItemType
import transactions.TransactionsView.TransactionItem
import views.ItemListView
import views.SelectableListView
import views.SignedTextView
import views.TextValueView

class CustomerTransactionsActivity : BaseActivity<ScreenHost, ScreenActions, PresenterFactory.Provider<*>>(), TransactionsView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be in place before any lazy property below is read, since they all look
        // up views by id inside it.
        ContentViews.setContent(this, R.layout.transactions)

        // Uses the same id as emptyPlaceholderPresenter, so both act on one placeholder view.
        Placeholders.attach(this, R.id.transactions_empty_placeholder)
    }

    /**
     * Each accessor creates its lazy property on the first call, so later calls return the same
     * instance rather than new bindings.
     */
    override fun title(): TextValueView = titleView
    override fun emptyPlaceholder(): TextValueView = emptyPlaceholderPresenter
    override fun filters(): SelectableListView<SelectableItem<FilterItem, SelectionKey>> = filterPresenter
    override fun transactions(): ItemListView<ListItem<HeaderItem, TransactionItem, ItemType>> = transactionsPresenter

    private val titleView by lazy {
        TextViewBinding<TextView>(this, R.id.transactions_title)
    }

    private val emptyPlaceholderPresenter by lazy {
        EmptyPlaceholderView(this, R.id.transactions_empty_placeholder)
    }

    private val filterListView by lazy {
        findViewById<RecyclerView>(R.id.transactions_filter_list)
    }

    /**
     * Horizontal chip list. The factory receives the RecyclerView itself so a chip holder can
     * scroll it, and the two dimens configure the list spacing.
     */
    private val filterPresenter by lazy {
        RecyclerList<SelectableItem<FilterItem, SelectionKey>>(
                filterListView,
                FilterChipFactory(filterListView),
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
                false,
                ListSpacingConfig(resources, R.dimen.size_XS, R.dimen.size_L)
        ).apply {
            // Set inside apply, so the flag is already false when filters() first hands the list
            // out.
            canBeEmpty = false
        }
    }

    /**
     * Vertical list holding both header and transaction rows. TransactionViewHolderFactory picks
     * each row's holder from its view type.
     */
    private val transactionsPresenter by lazy {
        ActivityRecyclerList<ListItem<HeaderItem, TransactionItem, ItemType>>(
                this,
                R.id.transactions_list,
                TransactionViewHolderFactory(),
                LinearLayoutManager(this, RecyclerView.VERTICAL, false),
                false,
                ActionItemDecoration(
                        this,
                        R.dimen.contour_size_XS,
                        R.dimen.size_L,
                        ThemeProvider.of(this).palette.color(5)) { holder ->
                    holder is TransactionViewHolder
                })
    }

    private class EmptyPlaceholderView(
            activity: Activity,
            @IdRes viewId: Int
    ) : ViewWrapper<View>(activity, viewId), TextValueView {
        private val messageView: TextView = view.findViewById(R.id.transactions_empty_placeholder_text)

        override fun setValue(value: Any?) {
            // A null value clears the message. Any non-null value that is not a String throws
            // ClassCastException here.
            val text = value as String?
            messageView.text = text
        }
    }

    /**
     * Every view type gets the same chip layout, and every holder shares the one RecyclerView
     * reference so it can scroll the row.
     */
    private class FilterChipFactory(
            private val recyclerView: RecyclerView
    ) : ViewHolderFactory {
        override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FilterChipViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.transactions_filter_item, parent, false) as ImageTextChip,
                    recyclerView)
        }
    }

    private class FilterChipViewHolder(
            chip: ImageTextChip,
            private val recyclerView: RecyclerView
    ) : RecyclerView.ViewHolder(chip), FilterItem {
        override fun setSelected(selected: Boolean) {
            // Selection is shown only through the view's selected state. Deselecting a chip does
            // not scroll.
            itemView.isSelected = selected

            if (selected) {
                // Scroll to the selected chip once the pending layout has run.
                itemView.post {
                    // adapterPosition is read when the posted runnable runs, not when setSelected
                    // was called, so it reflects the position after the pending layout.
                    recyclerView.smoothScrollToPosition(adapterPosition)
                }
            }
        }

        /**
         * Shows the chip's icon only while the bound image is non-null, and sets the label's left
         * padding to match: size_2XS next to an icon, size_M without one. Top, right and bottom
         * padding are kept unchanged.
         */
        private class FilterChipIconBinding(
                private val chip: ImageTextChip,
                view: ImageView
        ) : ImageViewBinding<ImageView>(view) {
            override fun setValue(state: ImageSource<*>?) {
                super.setValue(state)

                // For example, binding null after an image hides the icon, and binding an image
                // again shows it.
                val selected = state != null

                // chip.iconShown holds the last applied state, so repeated values with the same
                // presence skip the visibility and padding work.
                if (selected != chip.iconShown) {
                    val imageView = chip.iconView

                    if (selected) {
                        imageView.visibility = View.VISIBLE
                        chip.labelContainer.setPadding(
                                chip.resources.getDimensionPixelOffset(R.dimen.size_2XS),
                                chip.labelContainer.paddingTop,
                                chip.labelContainer.paddingRight,
                                chip.labelContainer.paddingBottom)
                    } else {
                        imageView.visibility = View.GONE
                        chip.labelContainer.setPadding(
                                chip.resources.getDimensionPixelOffset(R.dimen.size_M),
                                chip.labelContainer.paddingTop,
                                chip.labelContainer.paddingRight,
                                chip.labelContainer.paddingBottom)
                    }

                    // Updated after the change, otherwise the next call would compare against a
                    // stale state and redo the toggle.
                    chip.iconShown = selected
                }

            }
        }

        /**
         * Built once per holder and returned by icon() and label() on every bind, so recycled
         * holders reuse the same bindings.
         */
        private val iconBinding = FilterChipIconBinding(chip, chip.imageView)
        private val labelBinding = TextViewBinding(chip.textView)

        override fun icon() = iconBinding

        override fun label() = labelBinding
    }

    private class TransactionViewHolderFactory : ViewHolderFactory {
        override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is read as an ItemType ordinal, and a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException. The when is exhaustive, so every ItemType needs a
            // branch here.
            return when (ItemType.values()[viewType]) {
                ItemType.HEADER ->
                    TransactionHeaderViewHolder(LayoutInflater.from(parent.context)
                            .inflate(R.layout.transactions_transaction_header_item, parent, false) as TextView)
                ItemType.TRANSACTION ->
                    TransactionViewHolder(LayoutInflater.from(parent.context)
                            .inflate(R.layout.transactions_transaction_item, parent, false))
            }
        }
    }

    /**
     * Header rows are a bare TextView, and the header title is written straight into it.
     */
    private class TransactionHeaderViewHolder(labelView: TextView) : RecyclerView.ViewHolder(labelView), HeaderItem {
        private val labelBinding = TextViewBinding(labelView)

        override fun headerTitle(): TextValueView {
            return labelBinding
        }
    }

    private class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TransactionItem {
        private class TransactionDateBinding(
                view: View,
                @IdRes dateViewId: Int
        ) : TextViewBinding<TextView>(view, dateViewId) {
            /**
             * Only the text colour changes: technical_1 when enabled, technical_3 when disabled.
             */
            override fun setEnabled(enabled: Boolean) {
                view.setTextColor(view.context.resources.getColor(
                        if (enabled) R.color.technical_1 else R.color.technical_3
                ))
            }
        }

        private class TransactionAmountBinding(
                view: View,
                @IdRes amountViewId: Int
        ) : SignedTextBinding<TextView>(view, amountViewId) {
            /**
             * Maps each sign to a colour, such as NEGATIVE to accent_negative. The when covers
             * every Sign constant, so a new constant would need a branch here.
             */
            override fun setSign(state: SignedTextView.Sign) {
                view.setTextColor(root.resources.getColor(
                        when (state) {
                            SignedTextView.Sign.NEGATIVE -> R.color.accent_negative
                            SignedTextView.Sign.POSITIVE -> R.color.accent_positive
                            SignedTextView.Sign.NEUTRAL -> R.color.technical_4
                        }
                ))
            }
        }

        /**
         * All three bindings look up their views by id inside the inflated transaction row.
         */
        private val iconBinding = ImageViewBinding<ImageView>(itemView, R.id.transaction_icon)
        private val dateBinding = TransactionDateBinding(itemView, R.id.transaction_date)
        private val amountBinding = TransactionAmountBinding(itemView, R.id.transaction_amount)

        override fun typeIcon() = iconBinding
        override fun date() = dateBinding
        override fun amount() = amountBinding
    }
}
