/*
 * Shows a child screen where the passenger picks a default tip from a list of buttons. The
 * activity sets its layout and close button, and exposes a cancel binding and a list adapter for
 * the tipping.DefaultTipView controller to drive. The adapter gets its rows from
 * TipViewHolderFactory, which inflates each row as a styled Button wrapped in a TipViewHolder that
 * offers a label and a selection control.
 */
package com.lanviren.taxi.passenger.view




import tips.DefaultTipView
import screen.Screen
import theme.Backgrounds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import avas.ride.taxi.maldives.passenger.R

class PassengerDefaultTipActivity :
    screens.BaseChildActivity<core.Model, core.Actions, flow.Screen.Controller<tipping.DefaultTipView>>(),
    tipping.DefaultTipView {

    override val cancelButton by lazy { bindings.ViewBindingHolder(this, R.id.default_tip_cancel) }
    /**
     * Built on first access through tipsListView, so it must not be read before the layout has
     * been set.
     */
    override val tipsList by lazy {
        lists.ListAdapter(
            tipsListView,
            TipViewHolderFactory(tipsListView),
            LinearLayoutManager(0, false),
            true,
            lists.ItemSpacing(resources, R.dimen.size_S, R.dimen.size_L)
        )
    }
    private val tipsListView by lazy { findViewById<RecyclerView>(R.id.default_tip_tips_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after the base onCreate, no layout is set and the
        // close button is not wired.
        if (isFinishing) return
        activityutil.ContentViews.setContent(this, R.layout.passenger_default_tip)
        // Runs after setContent so that R.id.default_tip_cancel exists in the view hierarchy.
        super.setupCloseButton(R.id.default_tip_cancel)
    }

    class TipViewHolder(button: Button, recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(button),
        tipping.DefaultTipView.TipItemView {

        /**
         * Background and text colour are applied once per holder, when it is created, using the
         * button's own context.
         */
        init {
            button.background = drawables.Backgrounds.button(button.context)
            button.setTextColor(theme.Palette.buttonTextColor(button.context))
        }

        /**
         * findViewById also matches the button itself if it carries R.id.tip_button, so the label
         * may be the row root.
         */
        private val textPresenter by lazy { bindings.TextViewBinding(button.findViewById<TextView>(R.id.tip_button)) }
        private val itemController by lazy { TipButtonToggle(button, recyclerView, this) }

        override fun label() = textPresenter

        override fun selection() = itemController
    }

    class TipViewHolderFactory(val recyclerView: RecyclerView) : adapters.ViewHolderFactory {
        override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row itself. The root of
            // R.layout.tip_item must be a Button or the cast throws, and viewType is ignored, so
            // every row uses the same holder type.
            val button = inflater.inflate(
                R.layout.tip_item,
                parent,
                false
            ) as Button
            return TipViewHolder(button, recyclerView)
        }
    }
}
