/*
 * Binds the passenger pickup-details screen: the entrance field, the comment field and the submit
 * button are handed to the PickupDetailsView contract as EditState and ButtonState objects. The
 * constructor only wraps one initializer per view in a SynchronizedLazy, so no binding exists
 * until a getter first calls getValue. After that, kotlin.Lazy keeps the built instance and
 * returns it on later calls. onCreate installs the passenger_pickup_details layout once the base
 * class has run its own onCreate.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;

import avas.ride.taxi.maldives.passenger.R;
import gf.ViewBindingHolder;
import contentlayout.ActivityLayoutHelper;
import kotlin.Lazy;
import core.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pickupdetails.PickupDetailsView;
import presentation.Navigator;
import presentation.Presenter;
import screen.Screen;
import state.ButtonState;
import states.EditState;
import base.BaseActivity;
import widgets.EditTextBinding;

public final class PassengerPickupDetailsActivity extends BaseActivity<Presenter, Navigator, Screen.Callbacks<?>> implements PickupDetailsView {
    /**
     * Each delegate's initializer builds a binding from this activity and one view id. The
     * getter's cast must match the type that initializer returns, or the value fails the cast at
     * run time.
     */
    public final Lazy entrance$delegate;
    public final Lazy comment$delegate;
    public final Lazy submitButton$delegate;

    /**
     * The initializers are only created and wrapped here. None of them runs until its getter asks
     * for the value, so building the activity creates no binding.
     */
    public PassengerPickupDetailsActivity() {
        final class EntranceInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new EditTextBinding(PassengerPickupDetailsActivity.this, R.id.pickup_details_entrance);
            }

            public EntranceInitializer() {
                super(0);
            }
        }
        EntranceInitializer entranceInitializer = new EntranceInitializer();
        entrance$delegate = new SynchronizedLazy<>(entranceInitializer);
        final class CommentInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new EditTextBinding(PassengerPickupDetailsActivity.this, R.id.pickup_details_comment);
            }

            public CommentInitializer() {
                super(0);
            }
        }
        CommentInitializer commentInitializer = new CommentInitializer();
        comment$delegate = new SynchronizedLazy<>(commentInitializer);
        final class SubmitButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerPickupDetailsActivity.this, R.id.pickup_details_submit_button);
            }

            public SubmitButtonInitializer() {
                super(0);
            }
        }
        SubmitButtonInitializer submitButtonInitializer = new SubmitButtonInitializer();
        submitButton$delegate = new SynchronizedLazy<>(submitButtonInitializer);
    }

    /**
     * Returns the comment field as an EditState, and every later call returns the same
     * EditTextBinding object.
     */
    @Override
    public EditState getComment() {
        return (EditTextBinding) this.comment$delegate.getValue();
    }

    /**
     * The submit button is a ViewBindingHolder but reaches the view contract only as a
     * ButtonState.
     */
    @Override
    public ButtonState getSubmitButton() {
        return (ViewBindingHolder) this.submitButton$delegate.getValue();
    }

    @Override
    public EditState getEntrance() {
        return (EditTextBinding) this.entrance$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base class's onCreate runs before the layout is set, and the getters are not touched
        // here.
        super.onCreate(bundle);
        ActivityLayoutHelper.setLayout(this, R.layout.passenger_pickup_details);
    }
}
