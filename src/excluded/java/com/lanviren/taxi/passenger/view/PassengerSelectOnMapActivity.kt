/*
 * Hosts a map screen with a pin, two address lines, an info card, and back and confirm buttons.
 * onCreate inflates the layout, pads the toolbar below the top window inset and gives the location
 * button to the map fragment. Each SelectOnMapView accessor returns a binding that is created on
 * its first call and reused after that. Map work from withMap is registered with the map
 * fragment's on-map-ready hook. On resume, while animated is false and the confirm button is
 * visible, a one-shot pre-draw action is queued for that button.
 */
package com.lanviren.taxi.passenger.view

import activities.doOnApplyWindowInsets
import layouts.setContentLayout
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import avas.ride.taxi.maldives.passenger.R
import base.BackButton
import base.BaseMapActivity
import bindings.ButtonBinding
import bindings.ImageButtonBinding
import bindings.TextLineBinding
import controls.BackButtonState
import state.ButtonState
import controls.InfoCardState
import state.TextState
import mapviews.PinView
import mapviews.SelectOnMapInfoCard
import maps.TaxiMap
import screen.Screen
import pins.PinState
import com.lanviren.taxi.passenger.map.PassengerMapFragment
import screens.ConfirmButtonPreDrawAction
import selectonmap.SelectOnMapView
import state.PassengerActions
import state.PassengerUiState
import java.util.function.Consumer

class PassengerSelectOnMapActivity :
    BaseMapActivity<PassengerUiState, PassengerActions, Screen.Result<*>>(), SelectOnMapView {

    /**
     * Wraps the layout's back image button in BackButton the first time backButton() is called.
     */
    private val backButton by lazy {
        BackButton(ImageButtonBinding(this, R.id.select_on_map_back_button), a())
    }
    private val infoCard by lazy { SelectOnMapInfoCard(this, R.id.select_on_map_info_card) }
    private val firstAddressLine by lazy { TextLineBinding(this, R.id.select_on_map_first_address_line) }
    private val secondAddressLine by lazy { TextLineBinding(this, R.id.select_on_map_second_address_line) }
    private val pin by lazy { PinView(this, R.id.select_on_map_pin) }
    private val confirmButton by lazy { ButtonBinding(this, R.id.select_on_map_confirm_button) }

    /**
     * Read only in onResume; nothing in this class sets it.
     */
    @JvmField
    var animated = false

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

        setContentLayout(R.layout.passenger_select_on_map)

        // Keep the toolbar clear of the top window inset.
        doOnApplyWindowInsets { topInset: Int ->
            val toolbar = findViewById<View>(R.id.select_on_map_toolbar)
            // Only the top padding changes; e.g. a top inset of 48 px gives a toolbar top padding
            // of 48, and the other three sides are kept.
            toolbar.setPadding(
                toolbar.paddingLeft,
                topInset,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
        }

        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.select_on_map_my_location))
    }

    /**
     * Each accessor returns the same binding on every call and creates it on the first.
     */
    override fun backButton(): BackButtonState = backButton

    override fun confirmButton(): ButtonState = confirmButton

    override fun firstAddressLine(): TextState = firstAddressLine

    override fun secondAddressLine(): TextState = secondAddressLine

    override fun pin(): PinState = pin

    override fun addressInfoCard(): InfoCardState = infoCard

    override fun onResume() {
        super.onResume()
        // Looked up by id directly rather than through the confirmButton binding, so this works
        // whether or not that binding has been created.
        val view: View = findViewById(R.id.select_on_map_confirm_button)

        // OneShotPreDrawListener runs the action once, before the next draw, and then removes
        // itself.
        if (!animated && view.visibility == View.VISIBLE)
            OneShotPreDrawListener.add(view, ConfirmButtonPreDrawAction(view, this, view))
    }

}
