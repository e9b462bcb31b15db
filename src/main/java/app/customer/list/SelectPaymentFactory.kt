/*
 * Index-keyed supplier for CustomerSelectPaymentActivity. Indexes 0 and 1 give button holders; any
 * other index gives a DialogView over the list container.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import app.swipe.DialogView
import viewholder.ListItemConfig
import app.widget.ButtonHolder
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity

/**
 * Фабрика, поставляющая экземпляры типовых представлений.
 */
class SelectPaymentFactory(private val activity: CustomerSelectPaymentActivity, private val index : Int) : () -> Any {

    /**
     * Each call builds a new instance. Dialog rows use the account_balance layout and are created
     * by PaymentViewHolderCreator.
     */
    override fun invoke(): Any = when (index) {

        0 -> ButtonHolder(activity, R.id.searchToAddressTextView)
        1 -> ButtonHolder(activity, R.id.searchFrameLayoutToolbar)
        else -> DialogView(
            activity,
            R.id.searchListContainerView,
            ListItemConfig(R.layout.account_balance, 0, PaymentViewHolderCreator),
            null,
            true
        )
    }
}
