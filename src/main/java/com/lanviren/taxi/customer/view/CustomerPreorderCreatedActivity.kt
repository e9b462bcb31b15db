/*
 * Shows the confirmation for a created pre-order as an Activity that implements ReceiverListener.
 * onCreate sets the layout and then fills in the pickup and drop-off icons. The remaining row and
 * button lookups are lazy and resolve only when first read.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.broadcast.ReceiverListener
import app.emergency.BaseActivity
import com.lanviren.taxi.customer.R
import drawables.IconColor
import images.loadDrawable
import layouts.setContentLayout

class CustomerPreorderCreatedActivity : BaseActivity(), ReceiverListener {
    private val titleView by lazy { findViewById<View>(R.id.title) }
    private val pickupAddressView by lazy { findViewById<View>(R.id.pickup_address) }
    private val dropOffAddressView by lazy { findViewById<View>(R.id.dropoff_address) }
    private val pickupTimeView by lazy { findViewById<View>(R.id.pickup_time) }
    private val serviceView by lazy { findViewById<View>(R.id.service) }
    private val paymentView by lazy { findViewById<View>(R.id.payment) }
    private val priceView by lazy { findViewById<View>(R.id.price) }
    private val commentView by lazy { findViewById<View>(R.id.comment) }
    private val okButton by lazy { findViewById<View>(R.id.ok_button) }
    private val cancelButton by lazy { findViewById<View>(R.id.cancel_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_customer_preorder_created_screen)

        // The icons are looked up after the layout is set. The pickup icon uses the primary icon
        // colour and the drop-off icon uses the secondary one, and both pass the same large_margin
        // dimension, so they load with the same setting.
        val pickupIcon = findViewById<AppCompatImageView>(R.id.preorder_created_pickup_icon)
        pickupIcon.setImageDrawable(
            loadDrawable(
                IconColor.PRIMARY,
                this,
                R.dimen.large_margin
            )
        )

        val dropOffIcon = findViewById<AppCompatImageView>(R.id.preorder_created_dropoff_icon)
        dropOffIcon.setImageDrawable(
            loadDrawable(
                IconColor.SECONDARY,
                this,
                R.dimen.large_margin
            )
        )


    }
}
