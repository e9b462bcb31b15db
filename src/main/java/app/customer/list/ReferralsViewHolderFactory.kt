/*
 * Builds a referrals screen component from the type given at construction. Type 0 is the title,
 * and every other value yields the message list.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import app.swipe.ActionSectionView
import app.section.ListSpacingConfig
import viewholder.ListItemConfig
import app.widget.AuthButton
import com.lanviren.taxi.customer.view.CustomerReferralsActivity

class ReferralsViewHolderFactory(
    val activity: CustomerReferralsActivity,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                AuthButton(activity, R.id.referrals_title)
            }
            else -> {
                // The list lays out item_customer_referral rows with a span count of 1, takes its
                // row holders from the shared MultiFieldItemHolderFactory, and reads bottom,
                // horizontal and vertical spacing from dimension resources.
                ActionSectionView(
                    view = activity,
                    id = R.id.message_views,
                    renderer = ListItemConfig(
                        layout = R.layout.item_customer_referral,
                        spanCount = 1,
                        viewHolderCreator = MultiFieldItemHolderFactory.factory
                    ),
                    padding = ListSpacingConfig(
                        resources = activity.resources,
                        bottomId = R.dimen.referral_list_bottom,
                        horiId = R.dimen.referral_list_horizontal,
                        vertId = R.dimen.referral_list_vertical
                    )
                )
            }
        }
    }
}
