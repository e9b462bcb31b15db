package app.recaptcha


import avas.ride.taxi.maldives.passenger.R
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.widget.ButtonWidget
import app.widget.CardView2
import creditcards.ui.CardFieldView

/**
 * Wraps the child views of the container found by [viewId].
 */
 class ScreenViews(activity: Activity, viewId: Int) {
   val headerSection:  CardFieldView
   val progressSection: CardView2
   val contentSection: ButtonWidget
  init {
    // The cast throws ClassCastException when the view found by viewId is not a ViewGroup, and a
    // null result from findViewById fails the same way.
    val view = activity.findViewById<View>(viewId) as ViewGroup
    headerSection =  CardFieldView(view)
    progressSection =  CardView2(view, R.id.rpv_progress_view, 0)
    contentSection =  ButtonWidget(view, R.id.rpv_content)
  }

  /** The sections under the names the auth screen's lazy views read them by (AuthLazyProvider kinds 0, 9 and the rest, as AddCreditCardViewFactory reads them). */
  @JvmField val backView: CardView2 = progressSection
  @JvmField val actionView: ButtonWidget = contentSection
  @JvmField val titleView: CardFieldView = headerSection
}
