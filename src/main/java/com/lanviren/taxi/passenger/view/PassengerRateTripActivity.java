/*
 * Runs the post-trip rating screen. onCreate sets the rate-trip layout, and each control is a
 * lazily built binding, returned by the RateTripView getters that a presenter reads and writes.
 * Because every binding looks views up, none may be read before onCreate. RateTripExpandPanel sits
 * behind getDoneButtonPanel. The first time it is hidden, it collapses the payment status, expands
 * the additional info, animates the toolbar right button's colour, animates a value on the rating
 * container and hides the done button. requestReview registers a ReviewFlowListener, carrying both
 * callbacks, on a task obtained from an l7 manager.
 */
package com.lanviren.taxi.passenger.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import animation.ViewUpdateListener;
import app.animation.RateTripViewFactory;
import app.lazy.LazyValue;
import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import base.BaseActivity;
import base.ToolbarBinding;
import binding.IconBinding;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import core.AppActions;
import core.AppState;
import delegates.Lazies;
import drawables.GradientShaderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import mvp.Presenter;
import ratetrip.RateTripView;
import review.ReviewFlowListener;
import review.ReviewFlowState;
import state.ButtonState;
import state.EditTextState;
import state.ImageState;
import state.PanelState;
import state.RatingState;
import state.TextState;
import state.ToolbarState;
import theme.ThemeProvider;
import ui.ViewUtils;
import com.lanviren.taxi.passenger.view.ContentViews;
import uikit.ViewAnimations;
import util.RateContainerAnimatorListener;
import util.TextColorAnimatorListener;
import widgets.EditTextBinding;
import widgets.RatingBarBinding;

public final class PassengerRateTripActivity extends BaseActivity<AppState, AppActions, Presenter.Host<?>> implements RateTripView {
    public final Lazy comment = LazyKt.lazy(new Function0<EditTextBinding>() {
        @Override
        public EditTextBinding invoke() {
            return new EditTextBinding(PassengerRateTripActivity.this, R.id.rate_trip_comment);
        }
    });
    /**
     * Wraps the same done button that RateTripExpandPanel hides; this binding is the ButtonState
     * the presenter drives.
     */
    public final Lazy doneButton = LazyKt.lazy(new Function0<ViewBindingHolder<?>>() {
        @Override
        public ViewBindingHolder<?> invoke() {
            return new ViewBindingHolder<>(PassengerRateTripActivity.this, R.id.rate_trip_done_button);
        }
    });
    public final Lazy doneButtonPanel = LazyKt.lazy(new Function0<RateTripExpandPanel>() {
        @Override
        public RateTripExpandPanel invoke() {
            return new RateTripExpandPanel(PassengerRateTripActivity.this);
        }
    });
    public final Lazy paymentStatus = LazyKt.lazy(new Function0<TextViewBinding<TextView>>() {
        @Override
        public TextViewBinding<TextView> invoke() {
            return new TextViewBinding<>(PassengerRateTripActivity.this, R.id.rate_trip_payment_status);
        }
    });
    public final Lazy paymentStatusImage = LazyKt.lazy(new Function0<ImageViewBinding<?>>() {
        @Override
        public ImageViewBinding<?> invoke() {
            return new ImageViewBinding<>(PassengerRateTripActivity.this, R.id.rate_trip_payment_status_image);
        }
    });
    public final Lazy rateHint = LazyKt.lazy(new Function0<TextViewBinding<TextView>>() {
        @Override
        public TextViewBinding<TextView> invoke() {
            return new TextViewBinding<>(PassengerRateTripActivity.this, R.id.rate_trip_rate_hint);
        }
    });
    public final Lazy ratingBar = LazyKt.lazy(new Function0<RatingBarBinding>() {
        @Override
        public RatingBarBinding invoke() {
            return new RatingBarBinding(PassengerRateTripActivity.this, R.id.rate_trip_rating_bar);
        }
    });
    public final Lazy toolbar = LazyKt.lazy(new Function0<ToolbarBinding>() {
        @Override
        public ToolbarBinding invoke() {
            // Pairs the left toolbar icon with the host returned by getToolbarHost.
            return new ToolbarBinding(new IconBinding(PassengerRateTripActivity.this, R.id.rate_trip_toolbar_icon_left), PassengerRateTripActivity.this.getToolbarHost());
        }
    });
    // The rate screen's widgets as app.ride.TripValueMapper reads them (its kinds 0-9, for the
    // wallet screen binder's rating presenters), on this layout's views.
    public final Lazy firstRateRow = LazyKt.lazy(new RateTripViewFactory(this, 4));
    public final Lazy secondRateRow = LazyKt.lazy(new RateTripViewFactory(this, 5));
    public final Lazy thirdRateRow = LazyKt.lazy(new RateTripViewFactory(this, 6));
    public final Lazy buttonWidget = LazyKt.lazy(() -> new ButtonWidget(this, R.id.rate_comment_input));
    // Done (kind 4) is the toolbar's right button, which stays when a score hides the other (Widget's doneButton).
    public final Lazy secondButtonHolder = LazyKt.lazy(() -> new ButtonHolder(this, R.id.rate_toolbar_right_button));
    public final Lazy firstButtonHolder = LazyKt.lazy(() -> new ButtonHolder(this, R.id.rate_done_button));
    public final Lazy widget = LazyKt.lazy(new RateTripViewFactory(this, 10));
    /**
     * Wraps the same view id as paymentStatusImage, so both bindings act on one view.
     */
    public final Lazy cardView = LazyKt.lazy(() -> new CardView2(this, R.id.rate_trip_payment_status_image));
    public final Lazy firstAuthButton = LazyKt.lazy(() -> new AuthButton(this, R.id.rate_price_text));
    /**
     * Shares rate_trip_payment_status with paymentStatus, so writes through either land on the
     * same TextView.
     */
    public final Lazy secondAuthButton = LazyKt.lazy(() -> new AuthButton(this, R.id.rate_trip_payment_status));
    // The rate screen's widgets as app.fare.ui.FieldExtractor reads them (its cases 26 to 28 and its
    // default): the toolbar row, the chosen rating's text and the first two rate rows.
    public final LazyValue textRowLazy = Lazies.create(() -> new RateTripViewFactory(this, 0).invoke());
    /**
     * Shares rate_trip_rate_hint with rateHint, which binds the same view as a TextView.
     */
    public final LazyValue authButtonLazy = Lazies.create(() -> new AuthButton(this, R.id.rate_trip_rate_hint));
    public final LazyValue rateRowLazy = Lazies.create(() -> new RateTripViewFactory(this, 2).invoke());
    public final LazyValue secondRateRowLazy = Lazies.create(() -> new RateTripViewFactory(this, 3).invoke());
    public final Lazy toolbarButtonRight = LazyKt.lazy(new Function0<ViewBindingHolder<?>>() {
        @Override
        public ViewBindingHolder<?> invoke() {
            return new ViewBindingHolder<>(PassengerRateTripActivity.this, R.id.rate_trip_toolbar_button_right);
        }
    });

    /**
     * Holds the views the hide animation moves, found in the constructor, so it must be built
     * after the layout is set; expanded records that the animation has already run.
     */
    public static final class RateTripExpandPanel implements PanelState {
        public final View additionalInfoContainer;
        public final Button doneButton;
        public final int expandDuration;
        public boolean expanded;
        public final View paymentStatusContainer;
        public final LinearLayout rateContainer;
        /**
         * Integer resource used as the millisecond duration of every animator in setVisible.
         */
        public final int collapseDuration;
        public final TextView toolbarRightButton;

        @Override // PanelState
        public void setEnabled(boolean z) {
        }

        public RateTripExpandPanel(Activity activity) {
            this.expandDuration = activity.getResources().getInteger(R.integer.rate_trip_done_button_expand_duration);
            this.collapseDuration = activity.getResources().getInteger(R.integer.rate_trip_collapse_duration);
            this.rateContainer = (LinearLayout) activity.findViewById(R.id.rate_trip_rate_container);
            this.doneButton = (Button) activity.findViewById(R.id.rate_trip_done_button);
            View findViewById = activity.findViewById(R.id.rate_trip_payment_status_container);
            ThemeProvider theme = ThemeProvider.Companion.of(activity);
            PaintDrawable paintDrawable = new PaintDrawable();
            paintDrawable.setShape(new RectShape());
            // The background is a rectangle whose shader comes from GradientShaderFactory built
            // from primary palette colours 1 and 2; PaintDrawable asks the factory for a new
            // shader whenever its bounds change.
            paintDrawable.setShaderFactory(new GradientShaderFactory(new int[]{theme.getPrimaryPalette().getColor(1), theme.getPrimaryPalette().getColor(2)}));
            findViewById.setBackground(paintDrawable);
            this.paymentStatusContainer = findViewById;
            this.additionalInfoContainer = activity.findViewById(R.id.rate_trip_additional_info_container);
            this.toolbarRightButton = (TextView) activity.findViewById(R.id.rate_trip_toolbar_button_right);
        }

        // Hiding runs the collapse animations only once; showing again does nothing.
        @Override // PanelState
        public void setVisible(boolean z) {
            if (!z && !this.expanded) {
                ViewAnimations.collapse(this.paymentStatusContainer, this.collapseDuration);
                // Both containers animate over collapseDuration, so they move in step.
                ViewAnimations.expand(this.additionalInfoContainer, this.collapseDuration);
                TextView textView = this.toolbarRightButton;
                Context context = textView.getContext();
                ThemeProvider.Companion companion = ThemeProvider.Companion;
                int startColor = companion.of(context).getTextColor();
                int endColor = companion.of(context).getSecondaryPalette().getColor(2);
                // ArgbEvaluator interpolates each colour channel separately; interpolating the
                // packed ints directly would pass through unrelated colours.
                ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(startColor), Integer.valueOf(endColor));
                ofObject.setDuration((long) this.collapseDuration);
                ofObject.addUpdateListener(new ViewUpdateListener(textView));
                ofObject.addListener(new TextColorAnimatorListener(textView, context));
                ofObject.start();
                LinearLayout linearLayout = this.rateContainer;
                float dimension = this.toolbarRightButton.getResources().getDimension(R.dimen.size_2XL);
                // Animates from size_2XL to size_2XL plus size_L; if those were 48px and 24px, the
                // value would run from 48 to 72.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(dimension, dimension + this.toolbarRightButton.getResources().getDimension(R.dimen.size_L));
                ofFloat.setDuration((long) this.collapseDuration);
                ofFloat.addUpdateListener(new ViewUpdateListener(linearLayout));
                Button button = this.doneButton;
                // The done button disappears at once, while the animations are still running.
                ViewUtils.setVisible(button, false);
                // The listener receives the panel itself rather than a single view.
                ofFloat.addListener(new RateContainerAnimatorListener(this));
                ofFloat.start();
                // Set only after every animator has started; any later hide call then skips the
                // whole block.
                this.expanded = true;
            }
        }
    }

    @Override // RateTripView
    public ToolbarState getToolbar() {
        // Each getter forces its lazy binding, so the first call creates it and later calls return
        // the same instance.
        return (ToolbarBinding) this.toolbar.getValue();
    }

    @Override // RateTripView
    public ButtonState getDoneButton() {
        return (ViewBindingHolder<?>) this.doneButton.getValue();
    }

    @Override // RateTripView
    public EditTextState getComment() {
        return (EditTextBinding) this.comment.getValue();
    }

    @Override // RateTripView
    public ImageState getPaymentStatusImage() {
        return (ImageViewBinding<?>) this.paymentStatusImage.getValue();
    }

    @Override // RateTripView
    public TextState getRateHint() {
        return (TextViewBinding<?>) this.rateHint.getValue();
    }

    @Override // RateTripView
    public TextState getPaymentStatus() {
        return (TextViewBinding<?>) this.paymentStatus.getValue();
    }

    @Override // RateTripView
    public RatingState getRatingBar() {
        return (RatingBarBinding) this.ratingBar.getValue();
    }

    @Override // RateTripView
    public PanelState getDoneButtonPanel() {
        return (RateTripExpandPanel) this.doneButtonPanel.getValue();
    }

    @Override // RateTripView
    public ButtonState getToolbarButtonRight() {
        return (ViewBindingHolder<?>) this.toolbarButtonRight.getValue();
    }

    @Override // RateTripView
    public Boolean requestReview(Runnable runnable, Runnable runnable2) {
        ReviewFlowState flowState = new ReviewFlowState();
        Context applicationContext = getApplicationContext();
        // Uses the activity itself when getApplicationContext returns null.
        Context context = applicationContext == null ? this : applicationContext;
        l7.e_2 manager = new l7.e_2(new l7.h_2(context));
        o7.j_2 task = manager.b();
        // The listener gets runnable2 before runnable, the reverse of the parameter order.
        task.a(new ReviewFlowListener(manager, this, flowState, runnable2, runnable));
        // Returns TRUE as soon as the listener is registered, before the task has produced a
        // result.
        return Boolean.TRUE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any binding above is read.
        ContentViews.setLayout(this, R.layout.passenger_rate_trip);
    }

    /** The screen's system back press (BaseActivity's back handler), as the rate-trip view factory pairs it with the toolbar button. */
    public app.widget.RunnableValueBinding backButton() {
        return getBackHandler();
    }
}
