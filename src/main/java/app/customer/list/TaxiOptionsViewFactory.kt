/*
 * Builds one of three parts of the taxi options screen, chosen by the index given at construction.
 * Indexes 0 and 1 give ButtonHolders for the wheelchair-accessible and priority-pickup views. Any
 * other index gives the options list, built from taxi_options_item rows and
 * ItemHolderFactory.INSTANCE.
 */
package app.customer.list



import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity
import app.widget.ButtonHolder
import app.swipe.DialogView
import viewholder.ListItemConfig

class TaxiOptionsViewFactory(
    val activity: CustomerTaxiOptionsActivity,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        if (index == 0) {
            return ButtonHolder(activity, R.id.wheelchair_accessible)
        } else if (index == 1) {
            return ButtonHolder(activity, R.id.priority_pickup)
        } else {
            return DialogView(
                activity,
                R.id.taxi_options_list, ListItemConfig(
                    R.layout.taxi_options_item, 0, ItemHolderFactory.INSTANCE
                ), null, true, null
            )
        }
    }
}
