/*
 * Row holder that wraps the title, subtitle, price and icon views, plus a mode-0 menu container
 * holder. It also holds a lazily built edit-more layout and a code popup image and button inside
 * the text container. The init block restyles that button's background once every field is set.
 */
package app.customer.list



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.drawables.ButtonBackground
import app.emergency.IconTextButtonHolder
import app.indicator.SideMenuCodeViewHolder
import app.referral.SelectionContract
import app.widget.AuthButton
import app.widget.CardView2
import com.lanviren.taxi.design.customviews.IconTextButton

class MultiFieldItemHolder(itemView: View) : recycler.BaseItemHolder(itemView),
    SelectionContract {

    val titleView = AuthButton(itemView, R.id.viewTitleTextView, 0)

    val subtitleView = AuthButton(itemView, R.id.viewSubtitleTextView, 0)

    val priceView = AuthButton(itemView, R.id.viewPriceTextView, 0)

    val iconView = AuthButton(itemView, R.id.viewIconView, 0)

    val actionHolder = VisibilityContainerHolder(itemView, 0)

    /**
     * LazyViewInitializer is built only on first access. NONE mode does no locking, so this
     * property must only be read from one thread.
     */
    val lazyLayout by lazy(LazyThreadSafetyMode.NONE) { LazyViewInitializer(itemView, R.id.editMoreContainer) }

    /**
     * This holder is passed in while it is still being constructed, so the properties declared
     * below it are not yet set at that point.
     */
    val listener = SideMenuCodeViewHolder(itemView, this@MultiFieldItemHolder)

    /**
     * The image is found by a nested lookup inside textViewContainerView; if that container is
     * missing, the second lookup throws.
     */
    val imageView = CardView2(itemView.findViewById<View>(R.id.textViewContainerView).findViewById<ImageView>(R.id.codePopupImageView))

    val buttonView = IconTextButtonHolder(itemView, R.id.textViewContainerView, 1)

    init {
        // buttonView is declared last, so its background is replaced only after all the other
        // views are wrapped.
        buttonView.get().apply {
            background = ButtonBackground.create(context, null)
        }
    }
}
