/*
 * Emergency screen activity that implements EmergencyView by handing out lazily built bindings: a
 * done button, a main number button, a seconds label, a progress bar and a second number button.
 * Each getter casts its LazyValue to the class its constructor lambda creates. onCreate sets the
 * passenger_emergency layout and then sets up the done button. The nested EmergencyProgressBar
 * adapts a ProgressBar to an integer value state.
 */
package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.PassengerModel;
import app.PassengerRouter;
import avas.ride.taxi.maldives.passenger.R;
import base.ScreenActivity;
import bindings.ButtonBinding;
import binding.TextViewBinding;
import binding.VisibilityBinding;
import emergency.EmergencyView;
import java.util.function.Consumer;
import presenter.Presenter;
import app.lazy.LazyValue;
import runtime.SyncLazy;
import screen.ScreenContent;
import state.ButtonState;
import state.TextState;
import state.ValueState;

public final class PassengerEmergencyActivity extends ScreenActivity<PassengerModel, PassengerRouter, Presenter.Binder<?>>
        implements EmergencyView {

    public final LazyValue doneButton;
    public final LazyValue mainNumberContainer;
    public final LazyValue seconds;
    public final LazyValue progress;
    public final LazyValue secondNumber;

    public PassengerEmergencyActivity() {
        doneButton = new SyncLazy<>(() -> new ButtonBinding(this, R.id.emergency_done));
        mainNumberContainer = new SyncLazy<>(() -> new MainNumberButton(this, R.id.emergency_main_number_container));
        seconds = new SyncLazy<>(() -> new TextViewBinding<>(this, R.id.emergency_seconds));
        progress = new SyncLazy<>(() -> new EmergencyProgressBar(this, R.id.emergency_progress));
        secondNumber = new SyncLazy<>(() -> new ButtonBinding(this, R.id.emergency_second_number));
    }

    @Override
    public ButtonState doneButton() {
        return (ButtonBinding)doneButton.getValue();
    }

    @Override
    public ButtonState mainNumberButton() {
        return (MainNumberButton)mainNumberContainer.getValue();
    }

    @Override
    public TextState secondsText() {
        return (TextViewBinding)seconds.getValue();
    }

    @Override
    public ValueState<Integer> progress() {
        return (EmergencyProgressBar)progress.getValue();
    }

    @Override
    public ButtonState secondNumberButton() {
        return (ButtonBinding)secondNumber.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenContent.setContent(this, R.layout.passenger_emergency);
        setupDoneButton(R.id.emergency_done);
    }

    /**
     * A write-only integer state: setValue drives the ProgressBar, and observe never calls its
     * action.
     */
    public static final class EmergencyProgressBar
            extends VisibilityBinding<ProgressBar>
            implements ValueState, app.emergency.SimpleEditWidget<Integer> {

        public EmergencyProgressBar(Activity activity, int viewId) {
            super(activity, viewId);
        }

        @Override
        public void setValue(Object value) {
            // A value that is not an Integer throws ClassCastException here.
            Integer integer = (Integer) value;
            // A null value resets the bar to 0. Any other Integer is passed as it stands, and
            // ProgressBar clamps it to its own bounds.
            this.view.setProgress(integer == null ? 0 : integer.intValue());
        }

        @Override
        public void observe(Consumer action) {
            // The progress bar is display-only and reports no changes.
        }
    }
}
