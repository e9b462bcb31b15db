/*
 * Turns a row kind plus a view-creating function into a view holder for several list screens, and
 * in one case computes a serialization element flag instead. In the list cases, value is an enum
 * whose ordinal picks a layout. createView is called with that layout id, and the view it returns
 * is wrapped in the matching holder. Ordinals with no branch throw UnmatchedStateException. The
 * receiver is cast to the owning activity or presenter, so a factory built with a mismatched
 * receiver or caseIndex fails with ClassCastException only when invoke runs.
 */
package app.emergency



import avas.ride.taxi.maldives.passenger.R
import app.customer.list.ExtendedItemHolder
import app.customer.list.MapBookingViewHolder
import app.customer.list.PairItemHolder
import app.customer.list.SingleItemHolder
import app.customer.list.TaxiOptionsRowViewHolder
import app.customer.list.ViewHolderAdapter
import app.fare.ui.FareItemKind
import app.indicator.SideMenuPresenter
import app.messages.ContentType
import app.presentation.misc.DocumentPhotoViewHolder
import app.presentation.misc.DocumentViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionHeaderViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity.RegionItemViewHolder as RegionViewHolder
import app.screen2.RegionPickerRow
import app.wallet3.WalletType
import android.content.res.Configuration
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.TextView
import app.transactions.TransactionsTab
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.customer.view.CustomerFaresActivity
import com.lanviren.taxi.customer.view.CustomerTripsActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import descriptors.SerialDescriptor
import app.serialization.json.OptionalFlagHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import list.items.RowStyle
import app.trips.CustomerTripsRow
import app.ui.CornerRadiusCache
import ui.colors.ThemeResources
import drawables.GradientShaderFactory
import support.UnmatchedStateException

// Several bound function references share this class; caseIndex picks the target that invoke runs.
class ViewHolderFactory(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Every case except 5 returns a view holder, and case 5 returns a Boolean. createView is an
     * Int-to-view function in every case but 5, where it carries an element index.
     */
    override fun invoke(value: Any?, createView: Any?): Any {
        // Two cases use i. Case 5 treats it as a 0/1 flag, and the wallet card branch uses it as
        // the loop counter over the corner radii. That loop relies on i still being 0 when it
        // starts.
        var i = 0
        when (caseIndex) {
            0 -> {
                val kind = value as TransactionsTab
                val function = createView as Function1<Int, Any?>
                val activity = receiver as TransactionsActivity
                val defaultFlags = TransactionsActivity.DEFAULT_FLAGS

                // Ordinal 0 gives the header text row and ordinal 1 the settings-style item row.
                // Any further TransactionsTab constant reaches the else and throws.
                when (kind.ordinal) {
                    0 -> {
                        // The root of transactions_header_text must be a TextView, because
                        // TextViewHolder takes one. Any other root fails this cast.
                        val view = function(R.layout.transactions_header_text) as TextView
                        return TextViewHolder(view)
                    }

                    1 -> {
                        val view = function(R.layout.settings_item) as View
                        return TransactionViewHolder(view)
                    }

                    else -> {
                        throw UnmatchedStateException(0)
                    }
                }
            }

            // Cases 1 and 2 both go to the side menu presenter, so they behave the same here.
            1, 2 -> {
                val rowStyle = value as sidemenu.SideMenuView.MenuItemType
                return (receiver as SideMenuPresenter)
                    .createSideMenuViewHolder(rowStyle, createView as (Int) -> View)
            }

            3 -> {
                val contentType = value as ContentType
                val function = createView as Function1<Int, Any?>
                val activity = receiver as PassengerDocumentsActivity
                val defaultFlags = PassengerDocumentsActivity.DEFAULT_FLAGS

                // Ordinal 0 is a plain document row and ordinal 1 a document photo row.
                when (contentType.ordinal) {
                    0 -> {
                        val view = function(R.layout.document_item) as View
                        return DocumentViewHolder(view)
                    }

                    1 -> {
                        val view = function(R.layout.document_photo_item) as View
                        return DocumentPhotoViewHolder(view)
                    }

                    else -> {
                        throw UnmatchedStateException(0)
                    }
                }
            }

            4 -> {
                val regionRow = value as RegionPickerRow
                val function = createView as Function1<Int, Any?>
                val activity = receiver as RegionPickerActivity
                val defaultFlags = RegionPickerActivity.DEFAULT_FLAGS

                // Here ordinal 0 is the item row and ordinal 1 the header, the reverse of the
                // transactions order.
                when (regionRow.ordinal) {
                    0 -> {
                        val view = function(R.layout.region_item) as View
                        return RegionViewHolder(view)
                    }

                    1 -> {
                        val view = function(R.layout.region_header_item) as View
                        return RegionHeaderViewHolder(view)
                    }

                    else -> {
                        throw UnmatchedStateException(0)
                    }
                }
            }

            // Decides whether element index is required yet nullable. This is true only when the
            // element has no default, so it is not optional, and its own descriptor is nullable.
            // For example, a nullable property with no default gives true, and the same property
            // with a default gives false.
            5 -> {
                val descriptor = value as SerialDescriptor
                val index = (createView as Number).toInt()
                val holder = receiver as OptionalFlagHolder

                if (!descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                ) {
                    i = 1
                }

                // The flag is stored on the holder and also returned, so both hold the same value
                // after each call.
                holder.flag = i != 0
                return i != 0
            }

            6 -> {
                val fareKind = value as FareItemKind
                val function = createView as Function1<Int, Any?>
                val activity = receiver as CustomerFaresActivity
                val defaultValue = CustomerFaresActivity.DEFAULT_VALUE

                // Ordinals 1 to 3 all use ExtendedItemHolder. Its second argument is 0 only for
                // the plain extended layout and 1 for both the alt and note layouts.
                when (fareKind.ordinal) {
                    0 -> {
                        val view = function(R.layout.fare_pair_item) as View
                        return PairItemHolder(view)
                    }

                    1 -> {
                        val view = function(R.layout.fare_extended_item) as View
                        return ExtendedItemHolder(view, 0)
                    }

                    2 -> {
                        val view = function(R.layout.fare_extended_alt_item) as View
                        return ExtendedItemHolder(view, 1)
                    }

                    3 -> {
                        val view = function(R.layout.fare_extended_note_item) as View
                        return ExtendedItemHolder(view, 1)
                    }

                    else -> {
                        // Throws for any FareItemKind ordinal above 3.
                        throw UnmatchedStateException(0)
                    }
                }
            }

            7 -> {
                val tripRow = value as CustomerTripsRow
                val function = createView as Function1<Int, Any?>

                val activity = receiver as CustomerTripsActivity
                val defaultFlags = CustomerTripsActivity.DEFAULT_FLAGS
                // Ordinal 0 is a map booking row and ordinal 1 a single trip row.
                when (tripRow.ordinal) {
                    0 -> {
                        val view = function(R.layout.trips_map_booking_item) as View
                        return MapBookingViewHolder(view)
                    }

                    1 -> {
                        val view = function(R.layout.trips_single_item) as View
                        return SingleItemHolder(view)
                    }

                    else -> throw UnmatchedStateException(0)
                }
            }

            else -> {
                // Any caseIndex above 7 lands here and treats value as a WalletType.
                val walletType = value as WalletType
                val function = createView as Function1<Int, Any?>
                val activity = receiver as CustomerWalletActivity
                val defaultFlags = CustomerWalletActivity.DEFAULT_FLAGS

                // Ordinal 0 is the taxi options row. Ordinal 1 builds a wallet card with a themed
                // gradient background.
                when (walletType.ordinal) {
                    0 -> {
                        val view = function(R.layout.wallet_taxi_options_row) as View
                        return TaxiOptionsRowViewHolder(view)
                    }

                    1 -> {
                        val view = function(R.layout.wallet_card_item) as View
                        val adapter = ViewHolderAdapter(view)
                        view.findViewById<View>(R.id.wallet_card_title)
                        view.findViewById<View>(R.id.wallet_card_subtitle)

                        val context = view.context
                        // The palette is read by index, and which indices are used depends on the
                        // night mode checked below.
                        val theme = ThemeResources.instance.forContext(context).palette

                        // Masking uiMode keeps the night bits, so "undefined" counts as light.
                        val isDarkTheme = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        // Dark mode takes palette entries 2 and 3, and light mode takes 9 and 7,
                        // each pair passed in that order to the gradient.
                        val gradientColors = if (isDarkTheme) {
                            intArrayOf(theme.getValueAt(2), theme.getValueAt(3))
                        } else {
                            intArrayOf(theme.getValueAt(9), theme.getValueAt(7))
                        }

                        val shapeDrawable = PaintDrawable()
                        // RoundRectShape reads eight outer radii, an x and a y radius for each of
                        // the four corners. Filling all eight with one value gives every corner
                        // the same rounding.
                        val cornerRadii = FloatArray(8)
                        while (i < 8) {
                            // The corner_radius_card dimension is read from resources only while
                            // the cache is empty. After the first fill, this and later cards reuse
                            // the cached value.
                            val radius = CornerRadiusCache.cornerRadius
                                ?: context.resources.getDimension(R.dimen.corner_radius_card).also {
                                    CornerRadiusCache.cornerRadius = it
                                }
                            cornerRadii[i] = radius
                            i++
                        }

                        shapeDrawable.setShape(RoundRectShape(cornerRadii, null, null))
                        // PaintDrawable resizes the shader factory's shader when its bounds
                        // change, so the gradient spans the card at its final size.
                        shapeDrawable.setShaderFactory(GradientShaderFactory(gradientColors, 1))
                        view.setBackground(shapeDrawable)
                        // Returns the adapter holder built from the same view, which now carries
                        // the rounded gradient background.
                        return adapter
                    }

                    else -> {
                        throw UnmatchedStateException(0)
                    }
                }
            }
        }
    }
}
