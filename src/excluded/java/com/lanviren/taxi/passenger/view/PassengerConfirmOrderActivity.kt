/*
 * Shows the passenger's order-confirmation screen: the activity inflates its layout, exposes each
 * widget on it through the confirmation.ConfirmOrderView properties, and forwards map work to the
 * embedded map fragment. Every property is built from a resource id on this activity, so it can
 * only resolve once onCreate has set the content view. onCreate also pads the toolbar for the top
 * inset, hands the my-location button to the map fragment and links the pickup pin's content
 * visibility to the estimation block. onResume then decides whether to run the details-hint step.
 */
package com.lanviren.taxi.passenger.view


import screen.Screen
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import avas.ride.taxi.maldives.passenger.R
import com.lanviren.taxi.passenger.map.PassengerMapFragment
import com.lanviren.taxi.passenger.map.PassengerMapFragment as TaxiMapFragment
import com.lanviren.taxi.design.customviews.AnimatedPinView
import java.util.function.Consumer

class PassengerConfirmOrderActivity :
    screens.BaseActivity<core.Model, core.Actions, flow.Screen.Controller<*>>(),
    confirmation.ConfirmOrderView {

    /**
     * Read only in onResume, together with the details button's visibility; while it stays false,
     * the hint step runs on every resume where that button is visible.
     */
    var detailsHintShown = false

    override val backButton by viewutil.ViewLazy.create(
        { screens.BackButton(
            bindings.ClickableViewBinding(this, R.id.confirm_order_back_button),
            navigation()
        ) }
    )
    override val infoCard by viewutil.ViewLazy.create(
        { widgets.InfoCard(this, R.id.confirm_order_info_card) }
    )
    override val firstAddressLine by viewutil.ViewLazy.create(
        {
            bindings.TextViewBinding(this, R.id.confirm_order_first_address_line)
        }
    )
    override val secondAddressLine by viewutil.ViewLazy.create(
        {
            bindings.TextViewBinding(this, R.id.confirm_order_second_address_line)
        }
    )
    override val pickupPin: mapcontrols.PinControl
            by viewutil.ViewLazy.create(
        {
            widgets.PickupPin(this, R.id.pickup_location_pin)
        }
    )
    override val timeValue: controls.TextControl
            by viewutil.ViewLazy.create(
        {
            bindings.TextViewBinding(this, R.id.confirm_order_time_value)
        }
    )
    override val timeDimension: controls.TextControl
            by viewutil.ViewLazy.create(
        {
            bindings.TextViewBinding(this, R.id.confirm_order_time_dimension)
        }
    )
    override val pickupDetailsButton: controls.ButtonControl
            by viewutil.ViewLazy.create(
        {
            bindings.ViewBindingHolder(this, R.id.confirm_order_pickup_details_button)
        }
    )
    override val orderDetailsButton: controls.DetailsControl
            by viewutil.ViewLazy.create(
        {
            widgets.DetailsButton(this, R.id.confirm_order_details_button)
        }
    )
    override val warningText: controls.TextControl
            by viewutil.ViewLazy.create(
        {
            bindings.TextViewBinding(this, R.id.confirm_order_warning_text)
        }
    )
    override val progressContainer: controls.ToggleControl
            by viewutil.ViewLazy.create(
        {
            bindings.ToggleViewBinding(this, R.id.order_creating_progress_container)
        }
    )
    override val progressStatus: controls.TextControl
            by viewutil.ViewLazy.create(
        {
            bindings.TextViewBinding(this, R.id.order_creating_progress_status)
        }
    )
    override val progressCancelButton: controls.ButtonControl
            by viewutil.ViewLazy.create(
        {
            bindings.ViewBindingHolder(this, R.id.order_creating_progress_cancel_button)
        }
    )

    /**
     * Not part of the view interface; it comes from the fragment manager rather than from a view
     * id, and is used both by useMap and during onCreate.
     */
    val mapFragment: PassengerMapFragment
            by viewutil.ViewLazy.create(
        {
            // The layout must hold a PassengerMapFragment under R.id.map_fragment. A missing
            // fragment gives null and a different type fails the cast, and either way this line
            // throws.
            supportFragmentManager.findFragmentById(R.id.map_fragment) as PassengerMapFragment
        }
    )

    /**
     * Callers never touch the fragment directly; the consumer is passed on, and the fragment's
     * withMap decides when it receives the map.
     */
    override fun useMap(consumer: Consumer<maps.TaxiMap>) {
        mapFragment.withMap(consumer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the findViewById calls below and before any view property is first
        // read, since their ids exist only in this layout.
        viewutil.ActivityLayout.setContent(this, R.layout.passenger_confirm_order)

        // Only the top padding is replaced by the inset. With an inset of 48, the toolbar's top
        // padding becomes 48 whatever it was, while left, right and bottom keep their layout
        // values.
        viewutil.ActivityLayout.onTopInset(this) { topInset ->
            val toolbar = findViewById<View>(R.id.confirm_order_toolbar)
            with(toolbar) {
                setPadding(
                    paddingLeft,
                    topInset,
                    paddingRight,
                    paddingBottom
                )
            }
        }

        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.confirm_order_my_location))

        val estimationContent = findViewById<View>(R.id.confirm_order_estimation_content)
        // The pin is looked up again as an AnimatedPinView, separately from pickupPin, so the
        // listener can make the estimation content's visibility follow the pin's content
        // visibility.
        findViewById<AnimatedPinView>(R.id.pickup_location_pin)
            .setOnContentVisibilityListener(listeners.EstimationVisibilityListener(estimationContent))
    }

    override fun onResume() {
        super.onResume()
        val detailsButton = findViewById<View>(R.id.confirm_order_details_button)
        // The hint step runs only when the flag is unset and the details button is currently
        // VISIBLE; a GONE or INVISIBLE button skips it until a later resume.
        if(!detailsHintShown && detailsButton.visibility == View.VISIBLE) {
            l0.q_2.a(detailsButton, listeners.DetailsHintAction(detailsButton, this, detailsButton))
        }
    }
}
