package app.customer.list


import kotlin.LazyThreadSafetyMode
import actions.AnimationCallback
import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import anim.AnimationEndListener
import app.ui.drawable.StatusBinder
import com.lanviren.taxi.customer.R
import tasks.ProgressInitializer
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.CardView2

/**
 * Wraps the progress overlay view; shows it at once but hides it through a 500 ms accelerating
 * fade animation.
 */
class ProgressOverlay(activity: Activity) : BaseHolder(
    activity = activity,
    viewId = R.id.progress_overlay
) {

    private val fadeAnimation = SlideAnimation().apply {
        setAnimationListener(AnimationEndListener().apply {
            // The end listener runs AnimationCallback on this view, so whatever finishes the hide
            // happens only after the animation ends.
            onEnd = AnimationCallback(view, 4)
        })
        interpolator = AccelerateInterpolator()
        duration = 500
    }

    val titleView: TextView = view.findViewById(R.id.progress_text_header)
    private val summaryView: TextView = view.findViewById(R.id.progress_text_summary)

    /** The summary line under the title; the trip stage colours it with the title. */
    val subtitleView: TextView
        get() = summaryView

    private val imageHolder: CardView2 = CardView2(
        view.findViewById<ImageView>(R.id.progress_img_blank)
    )
    private val titleHolder: AuthButton = AuthButton(titleView)
    private val subtitleHolder: AuthButton = AuthButton(summaryView)
    private val spinner: StatusBinder = StatusBinder(
        view,
        R.id.progress_progress_bar
    ).apply {
        callback = ConfirmOrderCallback(
            this@ProgressOverlay,
            3
        )
    }

    /** The progress state view (the spinner) and the image, as the trip screen's field selectors (13, 24) read them. */
    @JvmField val walletState: StatusBinder = spinner
    @JvmField val walletAction: CardView2 = imageHolder

    /** The title and summary rows, under the names the trip screen's tips presenters (TipValueMapper 2, 3) read them by. */
    @JvmField val stream: AuthButton = titleHolder
    @JvmField val viewState: AuthButton = subtitleHolder

    /** The trip screen's details list, made on first read, as TipValueMapper 4 reads it. */
    @JvmField val tripDetails = delegates.Lazies.create {
        app.swipe.ActionSectionView(activity, R.id.list,
            viewholder.ListItemConfig(R.layout.list_section_action, 1, PlainViewHolderConstructor))
    }

    /**
     * Created on first access without locking, so it must be touched only from the UI thread.
     */
    private val lazyState by lazy(LazyThreadSafetyMode.NONE, ProgressInitializer(13, activity, this))

    // Hiding plays the fade-out animation instead of changing the visibility at once.
    override fun setVisible(visible: Boolean) {
        if (visible) {
            // Clearing first cancels a fade-out still running, so its end callback cannot hide the
            // view just made visible.
            view.clearAnimation()
            view.visibility = View.VISIBLE
        } else {
            view.startAnimation(fadeAnimation)
        }
    }
}
