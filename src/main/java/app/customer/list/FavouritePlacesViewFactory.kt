/*
 * Builds one of three parts of the favourite places screen, chosen by the index given at
 * construction. Index 0 gives an AuthButton for fab_add_place, index 1 gives the places list with
 * favourite_place_item rows made by ProfileViewHolderCreator, and any other index gives the
 * progress bar holder.
 */
package app.customer.list



import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity
import app.swipe.DialogView
import viewholder.ListHolderInitializer
import app.widget.AuthButton
import app.widget.BaseHolder

class FavouritePlacesViewFactory(
    val activity: CustomerFavouritePlacesActivity,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        if (index == 0) {
            return AuthButton(activity, R.id.fab_add_place)
        } else if (index == 1) {
            return DialogView(
                activity,
                R.id.list, ListHolderInitializer(
                    R.layout.favourite_place_item, R.drawable.ic_favourite_place,
                    ProfileViewHolderCreator
                ),
                null, true, null
            )
        } else {
            return BaseHolder(activity, R.id.progress_bar)
        }
    }
}
