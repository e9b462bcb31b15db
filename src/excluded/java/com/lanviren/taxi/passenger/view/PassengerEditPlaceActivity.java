/*
 * Binds the edit-place screen's views to the place view contract: two text fields (entrance and
 * name) and two buttons (address and save). Each binding is built by its own lazy initializer from
 * this activity and a view id, the first time a getter asks for it. The four getters only unwrap
 * those lazies and cast them to the state types the place view declares. onCreate runs the base
 * creation and then sets the edit_place layout as the content.
 */
package com.lanviren.taxi.passenger.view;



import presentation.PresenterOwner;
import screen.Screen;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassengerEditPlaceActivity extends base.BaseActivity<app.ViewState, app.Event, presentation.PresenterOwner.Factory<place.PlaceView>> implements place.PlaceView {
    /**
     * Each field holds a kotlin Lazy whose initializer runs at most once, on the first getValue
     * call; LazyKt.lazy with only an initializer uses the synchronized mode, so concurrent first
     * reads still build one binding.
     */
    public final Lazy address;
    public final Lazy entrance;
    public final Lazy name;
    public final Lazy saveButton;

    public PassengerEditPlaceActivity() {
        // Local Lambda subclass used as the zero-argument Function0 that the lazy calls; super(0)
        // declares an arity of zero, and the same pattern is repeated for the other three fields.
        final class AddressInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The binding captures the enclosing activity, so it can only be built once there
                // is an activity to bind against.
                return new binding.ButtonBinding<>(PassengerEditPlaceActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_place_address);
            }

            public AddressInitializer() {
                super(0);
            }
        }
        AddressInitializer addressInitializer = new AddressInitializer();
        address = LazyKt.lazy(addressInitializer);
        final class EntranceInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new fields.TextFieldBinding(PassengerEditPlaceActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_place_entrance);
            }

            public EntranceInitializer() {
                super(0);
            }
        }
        EntranceInitializer entranceInitializer = new EntranceInitializer();
        entrance = LazyKt.lazy(entranceInitializer);
        final class NameInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new fields.TextFieldBinding(PassengerEditPlaceActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_place_name);
            }

            public NameInitializer() {
                super(0);
            }
        }
        NameInitializer nameInitializer = new NameInitializer();
        name = LazyKt.lazy(nameInitializer);
        final class SaveButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new binding.ButtonBinding<>(PassengerEditPlaceActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_place_save_button);
            }

            public SaveButtonInitializer() {
                super(0);
            }
        }
        SaveButtonInitializer saveButtonInitializer = new SaveButtonInitializer();
        saveButton = LazyKt.lazy(saveButtonInitializer);
    }

    @Override
    public ui.TextFieldState entrance() {
        // The lazy's value is a TextFieldBinding; the cast returns it as the entrance field state
        // the interface asks for.
        return (ui.TextFieldState) entrance.getValue();
    }

    @Override
    public ui.TextFieldState placeName() {
        return (ui.TextFieldState) name.getValue();
    }

    @Override
    public ui.ButtonState getAddressState() {
        // Reading the address state here is what first builds the address ButtonBinding, if
        // nothing else has read it yet.
        return (ui.ButtonState) address.getValue();
    }

    @Override
    public ui.ButtonState saveButton() {
        return (ui.ButtonState) saveButton.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set after the base class's onCreate; unlike the stops and waypoints
        // screens, this one has no isFinishing check before setting it.
        screen.ContentViews.setContent(this, avas.ride.taxi.maldives.passenger.R.layout.edit_place);
    }
}
