/*
 * Hosts the customer profile screen as a full-screen Activity that implements DocumentsHost.
 * onCreate only sets the layout, and the profile rows are exposed as a public lazy section that is
 * built on first read.
 */
package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.documents.DocumentsHost
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout

class CustomerProfileActivity : LazyViewHolderBase(), DocumentsHost {
    private val fragmentContainerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<FragmentContainerView>(R.id.fragment_container)
    }

    /**
     * The profile's rows under the fragment container (ScreenWorkflow's DocumentsScreen binds them
     * through FieldExtractor kind 27), made on first use.
     */
    @JvmField val profileSectionLazy: app.lazy.LazyValue = delegates.Lazies.create {
        // The section is bound to profile_items_list and given a row config naming
        // R.layout.profile_item as the row layout and PlainViewHolderConstructor as the holder
        // maker.
        app.swipe.ActionSectionView(
            this, R.id.profile_items_list,
            viewholder.ListItemConfig(R.layout.profile_item, 1, app.customer.list.PlainViewHolderConstructor)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreenLayout(R.layout.activity_customer_profile_screen)
    }
}
