/*
 * Supplier for the select-on-map screen. Each instance is fixed to one index, and invoking it
 * builds the holder for that slot of CustomerSelectOnMapActivity. The result is typed Any, so
 * callers must cast according to the index they asked for.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import app.map.overlay.BaseMapFragment
import app.model.api.LazyFieldsView
import app.model.api.PinStateView
import app.widget.AuthButton
import app.widget.ButtonHolder
import app.widget.FareRateRow
import app.widget.FareTextRow
import app.widget.RunnableValueBinding
import com.lanviren.taxi.customer.view.CustomerSelectOnMapActivity

/**
 * Фабрика, поставляющая экземпляры типовых представлений.
 */
class SelectOnMapFactory(private val activity: CustomerSelectOnMapActivity, private val index : Int) : () -> Any {

    /**
     * Each call builds a new object. Negative indexes and indexes above 6 go to the map fragment
     * lookup, whose cast throws if the fragment is absent or has another type.
     */
    override fun invoke(): Any = when (index) {

        0 -> {

            // The toolbar row holder is wrapped together with the activity's back button.
            val textFieldViewHolder = FareRateRow(activity, R.id.searchToolbarInclusion, 0, 0)
            FareTextRow(textFieldViewHolder, activity.backButton())
        }
        1 -> LazyFieldsView(activity, R.id.searchEditTextView)
        2 -> AuthButton(activity, R.id.searchButton)
        3 -> AuthButton(activity, R.id.toAddressButton)
        4 -> PinStateView(activity, R.id.searchPassengerInfoContainer)
        5 -> RunnableValueBinding(activity, R.id.searchPassengerInfoStubView)
        6 -> ButtonHolder(activity, R.id.searchConfirmButton)
        else -> activity.supportFragmentManager
            .findFragmentById(R.id.searchFrameLayoutBackgroundView) as BaseMapFragment

    }
}
