/*
 * Builds one of three parts of the wallet screen, chosen by the index given at construction. Index
 * 0 gives the top-up description holder, index 1 gives the list of service types, and any other
 * index gives the wallet item list.
 */
package app.customer.list



import com.lanviren.taxi.customer.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import app.holder.EnumHolderFactory
import app.ui.dims.ItemSpacingDecoration
import app.widget.AuthButton
import app.list.ListConfig
import app.swipe.DialogView
import viewholder.ListItemConfig
import app.ui.drawable.ColorDrawStrategy

class WalletViewFactory(
    val activity: CustomerWalletActivity,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        if (index == 0) {
            return AuthButton(activity, R.id.topup_description)
        } else if (index == 1) {
            // The type list has one entry for each label in ServiceTypeLabels.labels, in that
            // order, with holders made by the activity's createWalletViewHolder. It is laid out
            // horizontally, because orientation 0 is horizontal. Its draw strategy is set only
            // after construction, using the spacing_l pixel offset.
            return DialogView(
                activity,
                R.id.list_types,
                EnumHolderFactory(
                    ServiceTypeLabels
                        .labels.toTypedArray(),
                    activity::createWalletViewHolder
                ), LinearLayoutManager(
                    activity, 0, false
                ), false,
                ItemSpacingDecoration(activity.resources, 1)
            ).also {
                it.drawStrategy = ColorDrawStrategy(
                    activity.resources.getDimensionPixelOffset(
                        R.dimen.spacing_l
                    ), false
                )
            }
        } else {
            // The wallet list lays out wallet_item rows vertically, because orientation 1 is
            // vertical. Its rows come from WalletItemViewCreator, and it uses a spacing_m
            // ListConfig.
            return DialogView(
                activity,
                R.id.wallet_list,
                ListItemConfig(
                    R.layout.wallet_item, 0, WalletItemViewCreator
                ), LinearLayoutManager(
                    activity, 1, false
                ), false, ListConfig(
                    activity, R.dimen.spacing_m, null
                )
            )
        }
    }
}
