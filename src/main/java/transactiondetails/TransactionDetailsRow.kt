/*
 * Wraps the extra-details view of the transaction details activity, so that showing or hiding it
 * also shows or hides its separate title view.
 */
package transactiondetails


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import app.widget.AuthButton
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity

internal class TransactionDetailsRow(private val activity: TransactionDetailsActivity) :
    AuthButton(activity, R.id.transactionDetailsExtra, 0) {

    override fun setVisible(value: Boolean) {
        super.setVisible(value)
        // The title view lives outside this row and follows its visibility
        activity.findViewById<View>(R.id.transactionDetailsExtraTitle).visibility =
                if (value) View.VISIBLE else View.GONE
    }
}
