/*
 * Binds the profile-deletion confirmation screen: a code text, a code entry field built as a
 * CodeEditBinding, and a confirm button. Each is created lazily from this activity and its view id
 * when its getter is first called. onCreate sets the profile_deletion_confirmation layout,
 * toolbarTitle supplies a text widget over the title view, and onPause hides the keyboard before
 * the base class pauses.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;

import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import contentlayout.ActivityLayoutHelper;
import kotlin.Lazy;
import core.SynchronizedLazy;
import extensions.ActivityExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import presentation.Navigator;
import presentation.Presenter;
import profiledeletionconfirmation.ProfileDeletionConfirmationView;
import screen.Screen;
import state.ButtonState;
import states.CodeFieldState;
import state.TextState;
import base.BaseActivity;
import app.widget.CodeEditBinding;

public final class PassengerProfileDeletionConfirmationActivity extends BaseActivity<Presenter, Navigator, Screen.Callbacks<?>> implements ProfileDeletionConfirmationView {

    /**
     * codeText is a plain text binding, while codeTextField is the editable code input exposed as
     * CodeFieldState; the two use separate view ids.
     */
    public final Lazy codeText$delegate;

    public final Lazy codeTextField$delegate;

    public final Lazy confirmButton$delegate;

    public PassengerProfileDeletionConfirmationActivity() {
        final class CodeTextInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerProfileDeletionConfirmationActivity.this, R.id.profile_deletion_verification_code_text);
            }

            public CodeTextInitializer() {
                super(0);
            }
        }
        CodeTextInitializer codeTextInitializer = new CodeTextInitializer();
        codeText$delegate = new SynchronizedLazy<>(codeTextInitializer);
        final class CodeTextFieldInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // CodeEditBinding comes from app.widget rather than from the widgets package that
                // supplies EditTextBinding elsewhere. It reaches the view only as CodeFieldState.
                return new CodeEditBinding(PassengerProfileDeletionConfirmationActivity.this, R.id.profile_deletion_verification_code_text_field);
            }

            public CodeTextFieldInitializer() {
                super(0);
            }
        }
        CodeTextFieldInitializer codeTextFieldInitializer = new CodeTextFieldInitializer();
        codeTextField$delegate = new SynchronizedLazy<>(codeTextFieldInitializer);
        final class ConfirmButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerProfileDeletionConfirmationActivity.this, R.id.profile_deletion_confirm_button);
            }

            public ConfirmButtonInitializer() {
                super(0);
            }
        }
        ConfirmButtonInitializer confirmButtonInitializer = new ConfirmButtonInitializer();
        confirmButton$delegate = new SynchronizedLazy<>(confirmButtonInitializer);
    }

    @Override
    public ButtonState getConfirmButton() {
        // The confirm button is a ViewBindingHolder, and the cast to ButtonState must hold for the
        // getter to return it.
        return (ButtonState) this.confirmButton$delegate.getValue();
    }

    @Override
    public CodeFieldState getCodeTextField() {
        return (CodeFieldState) this.codeTextField$delegate.getValue();
    }

    @Override
    public TextState getCodeText() {
        return (TextState) this.codeText$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayoutHelper.setLayout(this, R.layout.profile_deletion_confirmation);
    }

    /** The verification title its presenter sets on the toolbar is the screen's title. */
    @Override
    public app.recaptcha.NonNullTextWidget toolbarTitle() {
        // This is not lazy: each call builds a new NonNullTextWidget over the title view, so
        // callers that keep a reference each hold their own widget.
        return new app.recaptcha.NonNullTextWidget(this, R.id.title);
    }

    @Override
    public void onPause() {
        // Hides the keyboard on every pause, before the base class's own onPause runs.
        ActivityExtensions.dismissKeyboard(this);
        super.onPause();
    }
}
