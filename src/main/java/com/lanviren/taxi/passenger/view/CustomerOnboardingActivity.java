/*
 * Drives the onboarding screen. The presenter reads main and secondary text, image, and next and
 * previous button bindings through lazy getters, and it pushes the step count and progress into a
 * StoryLineView. onCreate sets the onboarding layout. On API 23 and up it lays the content out
 * under the status bar. It then gives the background view a linear gradient made from theme colors
 * 1 and 2. The lazy values are built on first access, so they should not be read before onCreate
 * has set the content.
 */
package com.lanviren.taxi.passenger.view;

import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import avas.ride.taxi.maldives.passenger.R;
import bb.PresenterHost;
import bi.ScreenCommands;
import bi.ScreenState;
import com.lanviren.taxi.design.customviews.StoryLineView;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import state.ButtonState;
import state.ImageState;
import state.TextState;
import kl.ToolbarActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import theme.ThemeProvider;
import tg.LinearGradientFactory;
import uf.ActivityContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.onboarding.OnboardingView;

public final class CustomerOnboardingActivity extends ToolbarActivity<ScreenCommands, ScreenState, PresenterHost.Presenter<?>> implements OnboardingView {

    /**
     * Lazy bindings handed out by the getters below; each getter's first call builds its binding
     * from this activity and a view id.
     */
    public final Lazy mainText;
    public final Lazy secondaryText;
    public final Lazy image;
    public final Lazy nextButton;
    public final Lazy previousButton;
    /**
     * Unlike the others, this holds the StoryLineView itself, not a binding, so the setters below
     * change it directly.
     */
    public final Lazy storyLineView;

    public CustomerOnboardingActivity() {
        final class MainTextInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerOnboardingActivity.this, R.id.onboarding_main_text);
            }

            public MainTextInitializer() {
                super(0);
            }
        }
        mainText = LazyKt.lazy(new MainTextInitializer());

        final class SecondaryTextInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerOnboardingActivity.this, R.id.onboarding_secondary_text);
            }

            public SecondaryTextInitializer() {
                super(0);
            }
        }
        secondaryText = LazyKt.lazy(new SecondaryTextInitializer());

        final class ImageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ImageViewBinding<>(CustomerOnboardingActivity.this, R.id.onboarding_image);
            }

            public ImageInitializer() {
                super(0);
            }
        }
        image = LazyKt.lazy(new ImageInitializer());

        final class NextButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(CustomerOnboardingActivity.this, R.id.onboarding_next_button);
            }

            public NextButtonInitializer() {
                super(0);
            }
        }
        nextButton = LazyKt.lazy(new NextButtonInitializer());

        final class PreviousButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(CustomerOnboardingActivity.this, R.id.onboarding_previous_button);
            }

            public PreviousButtonInitializer() {
                super(0);
            }
        }
        previousButton = LazyKt.lazy(new PreviousButtonInitializer());

        final class StoryLineViewInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Lazy keeps whatever findViewById returned on the first call, null included. That
                // first call must therefore come after onCreate has set the onboarding layout;
                // otherwise the null is kept and fails the checks in the setters.
                return (StoryLineView) CustomerOnboardingActivity.this.findViewById(R.id.onboarding_story_line);
            }

            public StoryLineViewInitializer() {
                super(0);
            }
        }
        storyLineView = LazyKt.lazy(new StoryLineViewInitializer());
    }

    @Override
    public TextState getMainText() {
        return (TextState) mainText.getValue();
    }

    @Override
    public TextState getSecondaryText() {
        return (TextState) secondaryText.getValue();
    }

    @Override
    public ImageState getOnboardingImage() {
        return (ImageState) image.getValue();
    }

    @Override
    public ButtonState getNextButton() {
        return (ButtonState) nextButton.getValue();
    }

    @Override
    public ButtonState getPreviousButton() {
        return (ButtonState) previousButton.getValue();
    }

    @Override
    public void setStoryLineProgress(int step, float progress) {
        Object value = storyLineView.getValue();
        // Throws NullPointerException if the lookup found no view, before any field is written.
        Intrinsics.checkNotNullExpressionValue(value, "<get-storyLineView>(...)");
        StoryLineView storyLineView = (StoryLineView) value;
        // The fields are written directly rather than through setters, so invalidate() is what
        // schedules a redraw with the new step and progress.
        storyLineView.currentStep = step;
        storyLineView.progress = progress;
        storyLineView.invalidate();
    }

    @Override
    public void setStepsCount2(int stepsCount) {
        Object value = storyLineView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-storyLineView>(...)");
        StoryLineView storyLineView = (StoryLineView) value;
        storyLineView.setStepsCount(stepsCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContent.setContent(this, R.layout.onboarding);

        final View backgroundView = findViewById(R.id.onboarding_background);

        Intrinsics.checkNotNullParameter(this, "<this>");

        // Below API 23 this block is skipped, so the layout stays below the status bar and the
        // background keeps its existing padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            final View decorView = window.getDecorView();

            // OR-ing into the current flags keeps any system UI flags already set.
            final int visibilityOptions = decorView.getSystemUiVisibility();
            final int updatedVisibility =
                    visibilityOptions
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // Lay the content out behind the status bar and pad the background by the status bar height
            decorView.setSystemUiVisibility(updatedVisibility);

            // getIdentifier returns 0 when no status_bar_height dimen exists, so the padding falls
            // back to 0. If it resolves to, say, 63 px, the top padding becomes 63 and the other
            // three sides are kept.
            final int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            final int statusBarHeight = (resourceId > 0)
                    ? getResources().getDimensionPixelSize(resourceId)
                    : 0;

            Intrinsics.checkNotNullExpressionValue(backgroundView, "backgroundView");
            backgroundView.setPadding(
                    backgroundView.getPaddingLeft(),
                    statusBarHeight,
                    backgroundView.getPaddingRight(),
                    backgroundView.getPaddingBottom()
            );
        }

        Intrinsics.checkNotNullParameter(this, "ctx");
        ThemeProvider theme = ThemeProvider.Companion.from(this);

        final PaintDrawable gradientBackground = new PaintDrawable();
        gradientBackground.setShape(new RectShape());
        // ShapeDrawable asks its ShaderFactory for a new shader whenever its size changes, so the
        // gradient is rebuilt to fit the background view's bounds.
        gradientBackground.setShaderFactory(new LinearGradientFactory(
                new int[]{
                        theme.getColors().getColor(1),
                        theme.getColors().getColor(2)
                })
        );

        // This runs on every API level, not just inside the status bar branch above.
        backgroundView.setBackground(gradientBackground);
    }
}
