package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout
import pickupdetails.PickupDetailsView

/**
 * Full-screen pickup details page with a title, an image and a description.
 */
class CustomerPickupDetailsActivity : LazyViewHolderBase(), PickupDetailsView {
    /**
     * Lookups run unsynchronised on the main thread and are only valid after setFullScreenLayout.
     */
    private val titleText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.title) }
    private val imageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.image) }
    private val descriptionText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.description) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lazy view is read.
        setFullScreenLayout(R.layout.activity_customer_pickup_details_screen)
    }

    /** The pickup details title its presenter sets on the toolbar is the screen's title. */
    override fun toolbarTitle() = app.recaptcha.NonNullTextWidget(this, R.id.title)

    // The entrance and comment fields and the submit button, made on first read, as the screen's presenter binds them
    // (ViewFieldMapper kinds 19 to 21: the details form's title and subtitle fields and its form source).
    @JvmField val confirmButton: app.lazy.LazyValue = delegates.Lazies.create { widgets.ActionButtonHolder(this, R.id.pickup_details_entrance) }
    @JvmField val skipButton: app.lazy.LazyValue = delegates.Lazies.create { widgets.ActionButtonHolder(this, R.id.pickup_details_comment) }
    @JvmField val skipSection: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonHolder(this, R.id.pickup_details_submit_button) }
}
