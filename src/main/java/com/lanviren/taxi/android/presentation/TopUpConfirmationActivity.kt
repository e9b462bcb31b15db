/*
 * Full-screen activity that sets the top-up confirmation layout and exposes four views as public
 * fields for other code to read. Two wrap ButtonWidgets on fixed view ids. The other two forward
 * to the TopUpViewFactory lazies with indexes 3 and 2, so those factories run only when their
 * fields are resolved.
 */
package com.lanviren.taxi.android.presentation


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import app.emergency.TopUpViewFactory
import app.layouts.ActivityLayouts
import app.tracking.FeatureListener
import topupconfirmation.TopUpConfirmationView
import com.lanviren.taxi.android.R

class TopUpConfirmationActivity : LazyViewHolderBase(), FeatureListener, TopUpConfirmationView {

    /**
     * Each TopUpViewFactory index picks its case and runs once on first read, with no locking.
     */
    private val zendeskHelpCenterFactory by lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 0))
    private val zendeskComposerFactory by lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 1))
    private val zendeskTicketListFactory by lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 2))
    private val zendeskFactory by lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setScreenLayout(this, R.layout.activity_top_up_confirmation)
    }

    // The title and subtitle, the list section and the details button, as the screen's presenter binds them (ViewFieldMapper kinds 14 to 17).
    @JvmField val confirmButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonWidget(this, R.id.top_up_confirm_title) }
    @JvmField val cancelButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonWidget(this, R.id.top_up_confirm_subtitle) }
    @JvmField val actionSection: app.lazy.LazyValue = delegates.Lazies.create { zendeskFactory }
    @JvmField val summarySection: app.lazy.LazyValue = delegates.Lazies.create { zendeskTicketListFactory }
}
