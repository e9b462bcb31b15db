/*
 * Row holder whose three controls depend on itemMode. In mode 1 the first and second controls wrap
 * the spinner views. In mode 0 the third control wraps the third spinner, and clicks on its
 * container are wired up. Every other case gets a placeholder built without any view.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.lorvovel.ClickListener
import app.fare.ui.FareItemSpec
import app.view.DisabledView
import app.view.ValueView
import app.view.ViewBase
import app.widget.AuthButton
import app.widget.BaseHolder

class ExtendedItemHolder(itemView: View, val itemMode: Int) : recycler.BaseItemHolder(
    itemView
), FareItemSpec {

    val titleView = AuthButton(itemView, R.id.itemTitleTextView, 0)

    val subtitleView = AuthButton(itemView, R.id.itemSubtitleTextView, 0)

    /**
     * Each property's type is inferred from its when branches, so it is the common supertype of
     * the real holder and its placeholder.
     */
    val firstControl = when (itemMode) {

        1 -> BaseHolder(itemView, R.id.viewFirstSpinner)
        else -> DisabledView()
    }

    val secondControl = when (itemMode) {

        1 -> AuthButton(itemView, R.id.viewSecondSpinner)
        else -> ViewBase()
    }

    val thirdControl = when (itemMode) {

        0 -> {
            val container = itemView.findViewById<View>(R.id.thirdSpinnerContainer)
            val confirmation = ValidatingConfirmation(itemView, R.id.thirdSpinnerView)
            // The listener sits on the whole container, not only the spinner view, so a tap
            // anywhere in it reaches the confirmation holder.
            container.setOnClickListener(ClickListener(6, confirmation, container))
            confirmation
        }

        else -> ValueView()
    }
}
