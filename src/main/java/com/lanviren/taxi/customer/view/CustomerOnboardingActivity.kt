/*
 * Shows the customer onboarding screen as an Activity that implements OnboardingView. onCreate
 * runs the base setup, lets content draw under the system bars, sets the layout, pads the header
 * for the left, right and top insets and paints it with a two-colour gradient from the theme
 * palette. The story line and the page holders resolve only on first read, so they should be read
 * after onCreate has set the layout. Every lazy here uses LazyThreadSafetyMode.NONE, so it must be
 * read from one thread only.
 */
package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.emergency.BaseActivity
import app.onboarding.OnboardingView
import com.lanviren.taxi.design.customviews.StoryLineView
import com.lanviren.taxi.customer.R
import drawables.GradientShaderFactory
import insets.INSET_LEFT
import insets.INSET_RIGHT
import insets.INSET_TOP
import insets.applyInset
import layouts.setContentLayout
import ui.colors.ThemeResources

class CustomerOnboardingActivity : BaseActivity(), OnboardingView {
    private val titleText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.title) }
    private val descriptionText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.description) }
    private val imageOne by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.imageOne) }
    private val imageTwo by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.imageTwo) }
    private val imageThree by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.imageThree) }
    private val nextButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.next) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawsUnderSystemBars = true
        setContentLayout(R.layout.activity_customer_onboarding_screen)
        val headerView = findViewById<View>(R.id.header)
        // The three flags are ORed into one mask, so one call handles all three sides; the bottom
        // inset is not applied to the header.
        headerView.applyInset(INSET_LEFT or INSET_RIGHT or INSET_TOP)

        val theme = ThemeResources.of(this)
        headerView.background = PaintDrawable().apply {
            shape = RectShape()
            // A ShapeDrawable asks its shader factory for a new shader whenever it is resized, so
            // the gradient is rebuilt to the header's current bounds instead of being fixed when
            // the drawable is made. Palette colours 1 and 2 are the two colours passed to it.
            shaderFactory = GradientShaderFactory(
                intArrayOf(
                    theme.palette().color(1),
                    theme.palette().color(2)
                ),
                0
            )
        }
    }

    /** The story line over the pages (onboarding_story_line); the onboarding binders set its steps. */
    val storyLineView: StoryLineView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<StoryLineView>(R.id.onboarding_story_line)
    }

    /*
     * The page's views as the onboarding presenter binds them (ListFactory kinds 5 to 9, the
     * views OnboardingViewFactory makes): title, text, image, next and skip; each made on first use.
     */
    @JvmField val titleLabel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { app.widget.AuthButton(this, R.id.onboarding_title) }
    @JvmField val messageLabel: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { app.widget.AuthButton(this, R.id.onboarding_text) }
    /**
     * Unlike the other holders, this one is a typed ImageView binding. Because the field is
     * exposed as a raw Lazy<Any?>, readers must cast what value returns.
     */
    @JvmField val imageView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { binding.ImageViewBinding<android.widget.ImageView>(this, R.id.onboarding_image) }
    @JvmField val primaryButton: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { app.widget.ButtonWidget(this, R.id.onboarding_next_button) }
    @JvmField val secondaryButton: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { app.widget.ButtonWidget(this, R.id.onboarding_skip_button) }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val defaultInt = 0
    }
}
