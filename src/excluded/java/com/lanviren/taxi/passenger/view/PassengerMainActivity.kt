/*
 * Hosts the passenger's main map screen. onCreate inflates the main layout, pads the side drawer
 * and toolbar below the top window inset, gives the location button to the map fragment and opens
 * the side menu when the menu button is tapped. Each MainView accessor returns a binding that is
 * created on its first call and then reused, so views are looked up only once they are asked for.
 * Map work from withMap is registered with the map fragment's on-map-ready hook. Place buttons sit
 * in a horizontal list whose items come from the nested adapter. On resume, a one-shot pre-draw
 * action may be queued for the bottom panel.
 */
package com.lanviren.taxi.passenger.view

import activities.doOnApplyWindowInsets
import activities.launchUrl
import activities.setMainContentLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import avas.ride.taxi.maldives.passenger.R
import base.BaseMapActivity
import bindings.ButtonBinding
import bindings.DemoViewBinding
import binding.TextViewBinding
import state.ButtonState
import controls.DemoViewState
import controls.InfoCardState
import controls.LabelState
import state.ListState
import adapter.ViewHolderFactory
import items.ItemBinding
import listeners.ClickListenerAdapter
import lists.ListAdapter
import list.SpacingDecoration
import mainscreen.MainView
import maps.TaxiMap
import menuactions.OpenSideMenuAction
import screen.Screen
import com.lanviren.taxi.passenger.map.PassengerMapFragment
import com.lanviren.taxi.passenger.map.PassengerMapFragment as TaxiMapFragment
import screens.BottomPanelPreDrawAction
import screens.SideMenu
import sidemenu.SideMenuView
import state.PassengerActions
import state.PassengerUiState
import java.util.function.Consumer

class PassengerMainActivity :
    BaseMapActivity<PassengerUiState, PassengerActions, Screen.Result<*>>(), MainView {
    companion object {
        const val NO_OFFSET = 0
    }

    private val wallet by lazy { ButtonBinding(this, R.id.main_wallet) }
    private val chooseTime by lazy { ButtonBinding(this, R.id.main_choose_time) }
    private val infoCard by lazy { PassengerInfoCard(this, R.id.main_info_card) }
    private val demoView by lazy { DemoViewBinding(this, R.id.main_demo_view) }
    /**
     * Items lay out left to right without reversing, their view holders come from ButtonAdapter,
     * and the list is decorated with a SpacingDecoration built from size_S and size_L.
     */
    private val places by lazy {
        ListAdapter(
            this,
            R.id.main_places,
            ButtonAdapter(),
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            true,
            SpacingDecoration(resources, R.dimen.size_S, R.dimen.size_L)
        )
    }
    private val deliveryButton by lazy { ButtonBinding(this, R.id.main_delivery_button) }
    private val setDropoff by lazy { ButtonBinding(this, R.id.main_set_dropoff_button) }

    /**
     * Found with findViewById on first use, so it resolves only after the main layout is set;
     * onResume is its only reader here.
     */
    private val bottomFragment by lazy { findViewById<View>(R.id.main_bottom_panel) }

    @JvmField
    var animated = false

    /**
     * Assigned in onCreate; calling sideMenuView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sideMenu: SideMenu

    /**
     * Reading mapFragment here resolves it, so the layout holding R.id.map_fragment must already
     * be set.
     */
    override fun withMap(block: Consumer<TaxiMap>): Unit =
        mapFragment.registerBlockForOnMapReady(block)

    /**
     * Looked up once by id and cast; the first access throws if there is no fragment with that id
     * or it has another type.
     */
    val mapFragment: PassengerMapFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.map_fragment) as PassengerMapFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base setup leaves the activity finishing, no layout is set and none of the views
        // below are wired.
        if (isFinishing) return

        setMainContentLayout(R.layout.passenger_main)

        // Keep the drawer and the toolbar clear of the top window inset.
        doOnApplyWindowInsets { topInset: Int ->
            findViewById<FrameLayout>(R.id.side_menu_drawer).setPadding(0, topInset, 0, 0)
            // The drawer's padding is replaced on every side, with only the top nonzero, while the
            // toolbar keeps its own left, right and bottom padding; e.g. a top inset of 48 px
            // gives both a top padding of 48.
            val toolbar = findViewById<View>(R.id.main_toolbar)
            toolbar.setPadding(
                toolbar.paddingLeft,
                topInset,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
        }

        // Created once per onCreate; sideMenuView returns this same instance.
        sideMenu = SideMenu(this)

        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.main_my_location))

        // Taps are forwarded through ClickListenerAdapter to an OpenSideMenuAction bound to this
        // activity.
        findViewById<ImageButton>(R.id.main_open_side_menu).setOnClickListener(
            ClickListenerAdapter(OpenSideMenuAction(this))
        )
    }

    override fun onResume() {
        super.onResume()

        val view: View = bottomFragment

        // Queued only while animated is false and the panel is visible; OneShotPreDrawListener
        // runs the action once, before the next draw, and then removes itself.
        if (!animated && view.visibility == View.VISIBLE)
            OneShotPreDrawListener.add(view, BottomPanelPreDrawAction(view, view, this))
    }

    /**
     * Each call returns the same binding, which is created on the first call.
     */
    override fun walletButton(): ButtonState = wallet
    override fun chooseTimeButton(): ButtonState = chooseTime
    override fun infoCard(): InfoCardState = infoCard
    override fun places(): ListState<ItemBinding<MainView.PlaceItemView, MainView.PlaceItem>> = places
    override fun demoView(): DemoViewState = demoView
    override fun deliveryButton(): ButtonState = deliveryButton
    override fun setDropoffButton(): ButtonState = setDropoff
    override fun openUrl(url: String): Unit = launchUrl(url)

    override fun sideMenuView(): SideMenuView = sideMenu

    class TextViewHolder(view: View, id: Int) :
        TextViewBinding<TextView>(view, id) {
        override fun resolveStyle(style: LabelState.Style): Int {
            return 0
        }
    }

    class ButtonAdapter : ViewHolderFactory {
        /**
         * viewType is ignored, so every place item inflates button_item; attachToRoot is false
         * because the RecyclerView adds the view itself.
         */
        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.button_item, parent, false)
            )

        class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view), MainView.PlaceItemView {
            // Wraps the view with id button_item inside the inflated item.
            private val label: LabelState = TextViewHolder(view, R.id.button_item)
            override fun text(): LabelState = label
        }

    }
}
