/*
 * Shows a single image full screen with a back button and pads its toolbar below the top system
 * inset. Both widgets are Kotlin lazies created on first access, and textRowLazy and cardViewLazy
 * read those same lazies, so either path yields one instance. onCreate sets the layout before it
 * registers the inset callback, which looks up the toolbar in that layout.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;

import app.lazy.LazyValue;
import avas.ride.taxi.maldives.passenger.R;
import base.BackButton;
import base.BaseScreenActivity;
import binding.ClickableImageBinding;
import binding.ImageViewBinding;
import core.AppController;
import core.AppModel;
import delegates.Lazies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import image.ImageViewerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import screen.Screen;
import state.ClickableImageState;
import state.ImageState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import ui.ActivityUtils;
import ui.StatusBars;

public final class PassengerViewImageActivity extends BaseScreenActivity<AppModel, AppController, Screen.Listener<?>> implements ImageViewerView {
    public final Lazy backButton;
    public final Lazy image;
    /** The back button and the image view as lazy values, under the names app.fare.ui.FieldExtractor (its cases 6 and 7) reads them by. */
    public final LazyValue textRowLazy;
    public final LazyValue cardViewLazy;

    public PassengerViewImageActivity() {
        final class BackButtonInitializer extends Lambda implements Function0 {
            public BackButtonInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The click binding is wrapped in BackButton together with this screen's
                // backAction(), which is read when the lazy first runs.
                return new BackButton(new ClickableImageBinding(PassengerViewImageActivity.this,
                        R.id.view_image_back_button), PassengerViewImageActivity.this.backAction());
            }
        }
        this.backButton = LazyKt.lazy(new BackButtonInitializer());
        final class ImageInitializer extends Lambda implements Function0 {
            public ImageInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ImageViewBinding<>(PassengerViewImageActivity.this,
                        R.id.view_image_image);
            }
        }
        this.image = LazyKt.lazy(new ImageInitializer());
        // Reading through a lambda rather than capturing a value defers creation to the first read
        // and keeps both paths on the same binding.
        this.textRowLazy = Lazies.create(() -> backButton.getValue());
        this.cardViewLazy = Lazies.create(() -> image.getValue());
    }

    @Override
    public ClickableImageState backButton() {
        return (ClickableImageState) backButton.getValue();
    }

    @Override
    public ImageState image() {
        return (ImageState) image.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.setContent(this, R.layout.passenger_viewimage);
        // Pushes the toolbar below the top inset it receives
        final class ToolbarTopPadding extends Lambda implements Function1 {
            public ToolbarTopPadding() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                int topInset = ((Number) obj).intValue();
                View toolbar = PassengerViewImageActivity.this.findViewById(R.id.view_image_toolbar);
                Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById<View>(R.id.view_image_toolbar)");
                // Only the top padding changes, and left, right and bottom keep their current
                // values. An inset of 63 px gives a top padding of 63 px, and a later inset
                // overwrites it rather than adding to it.
                toolbar.setPadding(toolbar.getPaddingLeft(), topInset, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
                return Unit.INSTANCE;
            }
        }
        ActivityUtils.doOnTopInset(this, new ToolbarTopPadding());
        StatusBars.apply(this, true);
    }
}
