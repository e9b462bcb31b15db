/*
 * Shows a top-up status screen: a status image, main and secondary texts and a done button, each
 * held in a Kotlin Lazy and returned through TopUpStatusView. onCreate sets the top_up_status
 * layout. On API 23 and up it also stretches the layout under the status bar. It then paints the
 * background view with a two-color gradient from the theme palette. The five SyncLazy fields are
 * initialized right after super() returns, before the rest of the constructor body assigns the
 * four LazyKt delegates.
 */
package com.lanviren.taxi.passenger.view;

import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import avas.ride.taxi.maldives.passenger.R;
import screen.Screen;
import presentation.Navigator;
import bi.ViewModel;
import binding.ImageViewBinding;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import state.ButtonState;
import state.ImageState;
import state.TextState;
import base.ScreenActivity;
import kotlin.Lazy;
import runtime.SyncLazy;
import app.topup.TopUpStatusViewFactory;
import kotlin.LazyKt;
import theme.ThemeProvider;
import drawables.GradientShaderFactory;
import tk.TopUpStatusView;
import uf.ActivityHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerTopUpStatusActivity extends ScreenActivity<ViewModel, Navigator, Screen.Presenter<?>> implements TopUpStatusView {
    /** The class marker the view factory reads before it builds each view (the factory does not use its value). */
    public static int classMarker;

    public final Lazy statusImage$delegate;
    public final Lazy mainText$delegate;
    public final Lazy secondaryText$delegate;
    public final Lazy doneButton$delegate;

    /**
     * The views of the other version of this screen (image, message, title, details and close
     * button), built by TopUpStatusViewFactory on first use, under the names the view field mapper
     * reads them by.
     */
    public final Lazy confirmButton = new SyncLazy<>(new TopUpStatusViewFactory(this, 0));
    public final Lazy primaryButton = new SyncLazy<>(new TopUpStatusViewFactory(this, 1));
    public final Lazy secondaryButton = new SyncLazy<>(new TopUpStatusViewFactory(this, 2));
    public final Lazy cancelButton = new SyncLazy<>(new TopUpStatusViewFactory(this, 3));
    public final Lazy submitSection = new SyncLazy<>(new TopUpStatusViewFactory(this, 4));

    /**
     * Each getter casts its built binding to the interface type. The binding must implement that
     * type or the first read throws ClassCastException.
     */
    @Override
    public ImageState getStatusImage() {
        return (ImageState) this.statusImage$delegate.getValue();
    }

    @Override
    public ButtonState getDoneButton() {
        return (ButtonState) this.doneButton$delegate.getValue();
    }

    @Override
    public TextState getSecondaryText() {
        return (TextState) this.secondaryText$delegate.getValue();
    }

    @Override
    public TextState getMainText() {
        return (TextState) this.mainText$delegate.getValue();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setLayout(this, R.layout.top_up_status);

        // findViewById returns null if the layout lacks this id, and the setPadding or
        // setBackground calls below would then throw.
        final View backgroundView = this.findViewById(R.id.top_up_status_background);
        // Lay the content out behind the status bar and pad the background by the status bar height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR-ing into the current flags keeps any visibility flags already set while adding
            // the two layout flags.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // getIdentifier returns 0 when no such dimension exists, and the height then falls
            // back to 0, giving no top padding. For example, a 24dp bar at density 3 resolves to
            // 72 pixels.
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = identifier>0?getResources().getDimensionPixelSize(identifier):0;
            // Only the top padding is replaced, overriding the layout's value; left, right and
            // bottom keep theirs. Below API 23 this block is skipped and the layout padding stays
            // as set.
            backgroundView.setPadding(backgroundView.getPaddingLeft(), height, backgroundView.getPaddingRight(), backgroundView.getPaddingBottom());
        }

        // Palette entries 1 and 2 become the gradient's two colors, in that order, so the palette
        // must have entries at both indices.
        final ThemeProvider appearanceProvider =  ThemeProvider.Companion.from(this);
        final PaintDrawable paintDrawable = new PaintDrawable();
        // A RectShape fills the whole bounds, and the shader from the factory paints that
        // rectangle; setBackground then replaces any background the layout gave the view.
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(new GradientShaderFactory(
                new int[]{(appearanceProvider.getPalette()).get(1),
                        (appearanceProvider.getPalette()).get(2)
                }
        ));
        backgroundView.setBackground(paintDrawable);
    }

    public CustomerTopUpStatusActivity() {
        // When this body runs, the SyncLazy fields above already hold their factories. Each
        // LazyKt.lazy delegate here builds its binding once, on its first getValue.
        super();
        final class StatusImageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ImageViewBinding<>(CustomerTopUpStatusActivity.this,
                        R.id.top_us_status_image);
            }

            public StatusImageInitializer() {
                super(0);
            }
        }
        statusImage$delegate = LazyKt.lazy(new StatusImageInitializer());
        final class MainTextInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerTopUpStatusActivity.this,
                        R.id.top_us_status_main_text);
            }

            public MainTextInitializer() {
                super(0);
            }
        }
        mainText$delegate = LazyKt.lazy(new MainTextInitializer());
        final class SecondaryTextInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(CustomerTopUpStatusActivity.this,
                        R.id.top_us_status_secondary_text);
            }

            public SecondaryTextInitializer() {
                super(0);
            }
        }
        secondaryText$delegate = LazyKt.lazy(new SecondaryTextInitializer());
        final class DoneButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(CustomerTopUpStatusActivity.this,
                        R.id.top_us_status_done_button);
            }

            public DoneButtonInitializer() {
                super(0);
            }
        }
        doneButton$delegate = LazyKt.lazy(new DoneButtonInitializer());
    }
}
