/*
 * Shows a wallet screen with a horizontal list of wallet cards and a vertical list of action rows,
 * and exposes both lists and the title to WalletContract as controls. Each list is a ListAdapter
 * created lazily on first access. Its factory inflates the row layout and wraps it in a view
 * holder whose bindings implement the contract's item interfaces. After onCreate binds the layout,
 * WalletSnapScrollListener sums horizontal scroll. Once scrolling stops, it picks a card and hands
 * it to WalletCenteredSmoothScroller, which settles it against the list's side margin.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import avas.ride.taxi.maldives.passenger.R
import action.ActionItemType
import adapter.ViewHolderFactory
import base.BaseActivity
import binding.ImageViewBinding
import binding.TextViewBinding
import gf.ViewBindingHolder
import contract.WalletContract
import control.ButtonControl
import control.ImageControl
import controls.ListControl
import control.TextControl
import core.Component.ViewHolderBase
import decoration.ActionItemDecoration
import decoration.ActionItemSpacing
import drawable.DrawableCache
import graphics.GradientBuilder
import sd.WalletNewItemHolder
import layout.LayoutBinder
import model.ListItem
import recycler.ListAdapter
import spacing.SpacingItemDecoration
import theme.ColorStateBuilder
import theme.ThemeProvider
import tint.ViewTintHelper
import app.ride.ui.WalletEvent
import wallet.WalletState
import kotlin.math.max

/**
 * The type arguments give BaseActivity the wallet state, event and view holder base types; the
 * overridden properties below are what WalletContract reads.
 */
class CustomerWalletActivity: BaseActivity<WalletState, WalletEvent, ViewHolderBase<*>>(), WalletContract {
    /**
     * Binds one wallet card; the status text is kept private and is reached only through status().
     */
    class WalletItemViewHolder(view: View) : RecyclerView.ViewHolder(view), WalletContract.WalletItem {
        override val merchantView: TextControl = TextViewBinding(view, R.id.wallet_item_merchant)
        override val statusIcon: ImageControl = ImageViewBinding(view, R.id.wallet_item_status_icon)
        private val statusView: TextControl = TextViewBinding(view, R.id.wallet_item_status)
        override val balanceView: TextControl = TextViewBinding(view, R.id.wallet_item_balance)
        /**
         * Each action button is wired from three ids: the container, its icon and its label.
         */
        override val topUpButton: ButtonControl = WalletButtonViewHolder(view, R.id.wallet_item_top_up, R.id.wallet_item_top_up_icon, R.id.wallet_item_top_up_text)
        override val transferButton: ButtonControl = WalletButtonViewHolder(view, R.id.wallet_item_transfer, R.id.wallet_item_transfer_icon, R.id.wallet_item_transfer_text)
        override val shareButton: ButtonControl = WalletButtonViewHolder(view, R.id.wallet_item_share, R.id.wallet_item_share_icon, R.id.wallet_item_share_text)

        override fun status(): TextControl = statusView
    }

    class WalletItemViewHolderFactory() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The view type is used as an index into WalletContract.ItemType.values(), so a value
            // outside that enum's range throws instead of falling back.
            return when(WalletContract.ItemType.values()[viewType]){
                WalletContract.ItemType.WALLET_ITEM -> WalletItemViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.wallet_wallet_item,
                    parent,
                    false
                ))
                WalletContract.ItemType.WALLET_NEW_ITEM -> WalletNewItemViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.wallet_wallet_new_item,
                    parent,
                    false
                ))
            }
        }
    }

    class WalletActionItemViewHolder(view: View) : RecyclerView.ViewHolder(view), WalletContract.ActionItem {
        override val icon: ImageControl = ImageViewBinding(view, R.id.action_item_icon)
        override val mainText: TextControl = TextViewBinding(view, R.id.action_item_main_text)
        override val secondaryText: TextControl = TextViewBinding(view, R.id.action_item_secondary_text)
    }

    // Snaps the horizontal wallet list to a card once scrolling stops.
    class WalletSnapScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Signed sum of dx since the last idle state.
         */
        private var totalDx = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            totalDx += dx
        }
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // In LTR a negative total counts as forward, and in RTL a positive one; forward
                // raises the pick threshold from a quarter to three quarters of a card's width.
                val forward = if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                    totalDx < 0 else totalDx > 0
                var targetPosition = 0
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val p = IntArray(2)
                for (i in 0 until recyclerView.childCount) {
                    val child = layoutManager.getChildAt(i)!!
                    // Example: a 400 px card gives o = 300 when forward and 100 otherwise, so a
                    // card whose edge sits at -250 is picked only when forward (-250 + 300 > 0).
                    val o = (child.width * (if (forward) 0.75f else 0.25f)).toInt()
                    child.getLocationInWindow(p)
                    // In RTL the window x is mirrored against the list width, so the same edge
                    // test works from the other side.
                    if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        p[0] = recyclerView.width - p[0] - child.width
                    }
                    // The first attached child that passes wins; if none does, or the list has no
                    // children, targetPosition stays 0.
                    if ((p[0] + o) > 0) {
                        // The loop index counts attached children, so it is offset by the value K
                        // returns for the first attached child.
                        targetPosition = i + recyclerView.K(layoutManager.getChildAt(0)!!)
                        break
                    }
                }
                layoutManager.startSmoothScroll(WalletCenteredSmoothScroller(recyclerView).also {
                    it.targetPosition = targetPosition
                })
                // Reset only after the smooth scroll has been started, so the next gesture starts
                // its sum from zero.
                totalDx = 0
            }
        }
    }

    class WalletCenteredSmoothScroller(private val recyclerView: RecyclerView) : LinearSmoothScroller(
        recyclerView.context) {

        /**
         * The side margin in pixels, from the same size_L dimension used for the wallet list's
         * padding.
         */
        private val offset =  recyclerView.context.resources
            .getDimensionPixelOffset(R.dimen.size_L)

        // Every card except the first one is shifted by the list's side margin.
        override fun calculateDxToMakeVisible(targetView: View?, snapPreference: Int): Int {
            // A null target, or one for which K returns 0, gets no shift; every other card is
            // moved by offset, which is added in LTR and subtracted in RTL.
            val corner = targetView == null || recyclerView.K(targetView) == 0
            val ltr = recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR
            return (super.calculateDxToMakeVisible(targetView, snapPreference) + if (corner) 0 else {
                if (ltr) offset else -offset
            })
        }

        /**
         * LinearSmoothScroller reads this as milliseconds per pixel, so at densityDpi 400 each
         * pixel takes 0.25 ms; a null DisplayMetrics throws here.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) =
            100f / displayMetrics!!.densityDpi

        override fun j(dx: Int): Int {
            val time = super.j(dx)
            // Any nonzero result of super.j is raised to at least 150; zero stays zero.
            return if (time != 0) max(150, time) else 0
        }

        /**
         * -1 and 1 are LinearSmoothScroller's snap-to-start and snap-to-end values, so the card
         * aligns with the leading edge in either layout direction.
         */
        override fun getHorizontalSnapPreference() = if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR) -1 else 1
    }

    class WalletActionItemViewHolderFactory() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            WalletActionItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.wallet_action_item, parent, false))
    }

    private val walletListLazy = lazy {
        ListAdapter(this, R.id.wallet_wallet_list, WalletItemViewHolderFactory(),
            LinearLayoutManager(RecyclerView.HORIZONTAL, false), false,
            SpacingItemDecoration(
                resources, R.dimen.size_S, R.dimen.size_L)).apply {
            // The padding uses size_L, matching the offset WalletCenteredSmoothScroller adds for
            // cards after the first.
            padding = resources.getDimensionPixelOffset(R.dimen.size_L)
        }
    }
    override val walletList: ListControl<ListItem<WalletNewItemHolder, WalletContract.ItemType>> by walletListLazy

    private val titleLazy = lazy { TextViewBinding(this, R.id.wallet_title) }
    override val walletTitle: TextControl by titleLazy

    /**
     * The icon and label ids must resolve under the passed view, since both lookups are assigned
     * to non-null properties and a missing view fails construction.
     */
    class WalletButtonViewHolder(view: View, buttonId: Int, iconId: Int, textId: Int) :
        ViewBindingHolder<View>(view, buttonId) {

        val icon : ImageView = view.findViewById(iconId)
        val text : TextView = view.findViewById(textId)

        init {
            val context = view.context

            view.background = GradientBuilder().run{
                setColor(ThemeProvider.get(context).palette().color(2))
                setCornerRadii(
                    FloatArray(8) {
                        DrawableCache.getCornerRadius(context, R.dimen.card_corner_radius)
                    }
                )
                drawable
            }

            // The icon tint and the label colour each come from a two-entry state list: palette
            // color 1 registered with false, plus a second entry, which is palette color 4 for the
            // icon and the accent for the label.
            icon.apply {
                ViewTintHelper.applyTint(this, ColorStateBuilder().apply {
                    addState(ThemeProvider.get(context).palette()
                        .color(1), false)
                    addState(ThemeProvider.get(context).palette().color(4))
                }.build())
            }

            this.text.apply {
                setTextColor(ColorStateBuilder().apply {
                    addState(ThemeProvider.get(context).palette()
                        .color(1), false)
                    addState(ThemeProvider.get(context).accent())
                }.build())
            }
        }

        /**
         * The value goes to the label only.
         */
        override fun setValue(value: String) {
            text.setText(value)
        }

    }

    /**
     * Declares no members of its own; it only sets up a rounded gradient background for its card
     * at construction.
     */
    class WalletNewItemViewHolder(view: View) : RecyclerView.ViewHolder(view), WalletNewItemHolder{

        init{
            view.findViewById<View>(R.id.wallet_new_item_icon)
            view.findViewById<View>(R.id.wallet_new_item_text)
            with(view) {
                val theme = ThemeProvider.get(context)
                val drawable = PaintDrawable()
                // Eight radii, one x and one y per corner, all set to card_corner_radius, round
                // every corner equally; null inset and inner radii keep the shape filled.
                drawable.shape = RoundRectShape(
                    FloatArray(8) {
                        DrawableCache.getCornerRadius(context, R.dimen.card_corner_radius)
                    }, null, null
                )
                // The gradient runs from theme color 6 to color 5 and is painted through the
                // drawable's shader factory instead of a solid colour.
                drawable.shaderFactory = DrawableCache.ColorGradientShaderFactory(
                    intArrayOf(
                        theme.colors.color(6),
                        theme.colors.color(5)
                    )
                )
                view.background = drawable
            }
        }
    }

    private val actionListLazy = lazy {
        ListAdapter(this, R.id.wallet_action_list,
            WalletActionItemViewHolderFactory(), LinearLayoutManager(
                RecyclerView.VERTICAL, false), false,
            ActionItemDecoration(this, R.dimen.contour_size_XS, R.dimen.size_M,
                ThemeProvider.get(this).colors.color(5),
                ActionItemSpacing.BETWEEN_AND_AT_THE_END))
    }
    override val actionList: ListControl<ListItem<WalletContract.ActionItem, ActionItemType>> by actionListLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound before the wallet list is looked up, since findViewById only finds
        // views once they are in the activity; the snap listener is attached once per activity
        // creation.
        LayoutBinder.bind(this, R.layout.wallet)
        findViewById<RecyclerView>(R.id.wallet_wallet_list)
            .addOnScrollListener(WalletSnapScrollListener())
    }
}
