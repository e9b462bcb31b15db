/*
 * Shows the profile-deletion screen with a delete button, a cancel button and a progress
 * indicator, and is built on ProgressActivity rather than BaseActivity. The three bindings are
 * wrapped in SynchronizedLazy in the constructor and created on the first call of their getters.
 * onCreate sets the content through ActivityExtensions.setContentView and then subscribes to the
 * top inset, padding the content view so it sits below that inset.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;

import avas.ride.taxi.maldives.passenger.R;
import gf.ViewBindingHolder;
import kotlin.Lazy;
import core.SynchronizedLazy;
import kotlin.Unit;
import extensions.ActivityExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import presentation.Navigator;
import presentation.Presenter;
import profiledeletion.ProfileDeletionView;
import screen.Screen;
import state.ButtonState;
import states.ProgressState;
import ui.ProgressActivity;
import widgets.ProgressBinding;

public final class PassengerProfileDeletionActivity extends ProgressActivity<Presenter, Navigator, Screen.Callbacks<?>> implements ProfileDeletionView {
    public final Lazy deleteButton$delegate;
    public final Lazy cancelButton$delegate;
    public final Lazy progress$delegate;

    /**
     * Both buttons are ViewBindingHolder instances told apart only by view id. The getters cast
     * them to ButtonState, which fails at run time if the holder does not implement that
     * interface.
     */
    public PassengerProfileDeletionActivity() {
        final class DeleteButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerProfileDeletionActivity.this, R.id.profile_deletion_delete_button);
            }

            public DeleteButtonInitializer() {
                super(0);
            }
        }
        DeleteButtonInitializer deleteButtonInitializer = new DeleteButtonInitializer();
        deleteButton$delegate = new SynchronizedLazy<>(deleteButtonInitializer);
        final class CancelButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerProfileDeletionActivity.this, R.id.profile_deletion_cancel_button);
            }

            public CancelButtonInitializer() {
                super(0);
            }
        }
        CancelButtonInitializer cancelButtonInitializer = new CancelButtonInitializer();
        cancelButton$delegate = new SynchronizedLazy<>(cancelButtonInitializer);
        final class ProgressInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The progress indicator uses ProgressBinding, and getProgress returns it as a
                // ProgressState.
                return new ProgressBinding(PassengerProfileDeletionActivity.this, R.id.profile_deletion_progress);
            }

            public ProgressInitializer() {
                super(0);
            }
        }
        ProgressInitializer progressInitializer = new ProgressInitializer();
        progress$delegate = new SynchronizedLazy<>(progressInitializer);
    }

    @Override
    public ButtonState getCancelButton() {
        return (ButtonState) this.cancelButton$delegate.getValue();
    }

    @Override
    public ButtonState getDeleteButton() {
        return (ButtonState) this.deleteButton$delegate.getValue();
    }

    @Override
    public ProgressState getProgress() {
        return (ProgressState) this.progress$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set through ActivityExtensions.setContentView, not through the
        // ActivityLayoutHelper the sibling screens use.
        ActivityExtensions.setContentView(this, R.layout.profile_deletion);
        // Moves the content below the top inset.
        final class TopInsetListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Example: with a top inset of 48 and a view padded (16, 8, 16, 24), the padding
                // becomes (16, 48, 16, 24). The top value is replaced, not added to, so repeated
                // inset updates do not pile up.
                int intValue = ((Number) o).intValue();
                // The content view is looked up on every update rather than cached.
                View view = PassengerProfileDeletionActivity.this.findViewById(R.id.profile_deletion_content);
                view.setPadding(view.getPaddingLeft(), intValue, view.getPaddingRight(), view.getPaddingBottom());
                // Function1 must return an object, and Unit.INSTANCE is returned in place of a
                // value.
                return Unit.INSTANCE;
            }

            public TopInsetListener() {
                super(1);
            }
        }
        // The listener is registered only after setContentView, so its findViewById lookup runs
        // against the installed layout.
        ActivityExtensions.observeTopInset(this, new TopInsetListener());
    }
}
