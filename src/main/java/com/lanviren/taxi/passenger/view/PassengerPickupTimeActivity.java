/*
 * Binds the passenger pickup-time screen: a WheelTimePicker, a book button, a local-time hint text
 * and a reset button, each exposed to PickupTimeView through its state interface. Each view is
 * wrapped in a SynchronizedLazy in the constructor and built from this activity and its view id on
 * the first getter call. The base activity is parameterised with Screen.Callbacks<PickupTimeView>,
 * unlike the wildcard the other activities in this package use. onCreate sets the pickup_time
 * layout after the base class has run.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;

import com.lanviren.taxi.passenger.widget.WheelTimePicker;

import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import contentlayout.ActivityLayoutHelper;
import kotlin.Lazy;
import core.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pickuptime.PickupTimeView;
import presentation.Navigator;
import presentation.Presenter;
import screen.Screen;
import state.ButtonState;
import state.TextState;
import state.ViewState;
import base.BaseActivity;

public final class PassengerPickupTimeActivity extends BaseActivity<Presenter, Navigator, Screen.Callbacks<PickupTimeView>> implements PickupTimeView {
    public final Lazy wheelTimePicker$delegate;
    public final Lazy bookButton$delegate;
    public final Lazy localTimeHint$delegate;
    public final Lazy resetButton$delegate;

    public PassengerPickupTimeActivity() {
        // The picker is constructed like a binding, from the activity and an id.
        // getWheelTimePicker returns it as a ViewState, so WheelTimePicker must be assignable to
        // that interface for the getter to compile.
        final class WheelTimePickerInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new WheelTimePicker(PassengerPickupTimeActivity.this, R.id.wheel_time_picker);
            }

            public WheelTimePickerInitializer() {
                super(0);
            }
        }
        WheelTimePickerInitializer wheelTimePickerInitializer = new WheelTimePickerInitializer();
        wheelTimePicker$delegate = new SynchronizedLazy<>(wheelTimePickerInitializer);
        final class BookButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerPickupTimeActivity.this, R.id.pickup_time_book_button);
            }

            public BookButtonInitializer() {
                super(0);
            }
        }
        BookButtonInitializer bookButtonInitializer = new BookButtonInitializer();
        bookButton$delegate = new SynchronizedLazy<>(bookButtonInitializer);
        final class LocalTimeHintInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The hint is a plain TextViewBinding, read by the view contract only as a
                // TextState.
                return new TextViewBinding<>(PassengerPickupTimeActivity.this, R.id.pickup_time_local_time_hint);
            }

            public LocalTimeHintInitializer() {
                super(0);
            }
        }
        LocalTimeHintInitializer localTimeHintInitializer = new LocalTimeHintInitializer();
        localTimeHint$delegate = new SynchronizedLazy<>(localTimeHintInitializer);
        // The reset button uses ResetButtonBinding, unlike the ViewBindingHolder used for the book
        // button.
        final class ResetButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ResetButtonBinding(PassengerPickupTimeActivity.this, R.id.pickup_time_reset);
            }

            public ResetButtonInitializer() {
                super(0);
            }
        }
        ResetButtonInitializer resetButtonInitializer = new ResetButtonInitializer();
        resetButton$delegate = new SynchronizedLazy<>(resetButtonInitializer);
    }

    @Override
    public TextState getLocalTimeHint() {
        return (TextViewBinding) this.localTimeHint$delegate.getValue();
    }

    /**
     * Both buttons reach the view as ButtonState, but through different binding types. Each
     * getter's cast must therefore match its own initializer, or it fails at run time.
     */
    @Override
    public ButtonState getBookButton() {
        return (ViewBindingHolder) this.bookButton$delegate.getValue();
    }

    @Override
    public ButtonState getResetButton() {
        return (ResetButtonBinding) this.resetButton$delegate.getValue();
    }

    @Override
    public ViewState getWheelTimePicker() {
        return (WheelTimePicker) this.wheelTimePicker$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only the layout is set here, and the four bindings stay unbuilt until a getter asks for
        // them.
        super.onCreate(bundle);
        ActivityLayoutHelper.setLayout(this, R.layout.pickup_time);
    }
}
