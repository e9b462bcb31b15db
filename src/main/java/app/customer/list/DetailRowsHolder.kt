package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.ViewGroup
import app.emergency.ConfigurableTextViewHolder
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.CardView2
import app.widget.FareRateRow

/**
 * Binds every fare-info row of one fare card; the toggle row is created first, then the view is
 * marked selected.
 */
class DetailRowsHolder(view: ViewGroup) : BaseHolder(view) {
    val toggleRow: ConfigurableTextViewHolder = ConfigurableTextViewHolder(R.id.fare_info_view, 6, view, false)

    init {
        // Selection state is set before the remaining rows are constructed, so they are created on
        // an already-selected view.
        view.isSelected = true
    }

    val titleRow: AuthButton = AuthButton(view, R.id.fare_info_title)
    val subtitleRow: AuthButton = AuthButton(view, R.id.fare_info_subtitle)
    val dividerRow: CardView2 = CardView2(view, R.id.fare_info_header)
    val valueRow: AuthButton = AuthButton(view, R.id.text_value_row)
    val buttonRow: ButtonHolder = ButtonHolder(view, R.id.fare_card)
    val iconRow: FareRateRow = FareRateRow(view, R.id.upper_price_text)
    val detailRow: AuthButton = AuthButton(view, R.id.split_badge_row)
    val footerRow: AuthButton = AuthButton(view, R.id.fare_card_container)

    // The rows under the names the trip screen's field selectors (CustomerTripFieldMapper 3, 5-10) read them by, each of the kind
    // its presenter binds (the driver's photo an image, the message button an icon button); the subtitle and footer rows serve the time presenters below.
    @JvmField val tripPanelState: AuthButton = titleRow
    @JvmField val pickupState: CardView2 = dividerRow
    @JvmField val dropoffState: AuthButton = detailRow
    @JvmField val driverState: ButtonHolder = buttonRow
    @JvmField val priceState: FareRateRow = iconRow
    @JvmField val etaState: AuthButton = valueRow
    @JvmField val headerState: ConfigurableTextViewHolder = toggleRow

    /** The subtitle and footer rows, under the names the trip screen's time presenters (TipValueMapper 7, 8) read them by. */
    @JvmField val stateStream: AuthButton = subtitleRow
    @JvmField val eventStream: AuthButton = footerRow

    /**
     * The trip sheet's close button: the card is let go (no longer selected) and taken out of the
     * layout.
     */
    fun reject() {
        view.isSelected = false
        setVisible(false)
    }
}
