/*
 * Backs the edit-waypoints screen: two address text fields and a hints list, each built lazily on
 * first request. The hints list binding is one object that carries both the list items and the
 * select-on-map button, so hints() and selectOnMapButton() read two fields of the same lazily
 * built HintsListBinding. HintsItemFactory tells that binding which layouts to inflate and how to
 * find the select-on-map text view. HintViewHolder exposes an icon and two address lines for each
 * hint row, and the keyboard is hidden each time the screen pauses.
 */
package com.lanviren.taxi.passenger.view;



import presentation.PresenterOwner;
import screen.Screen;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassengerEditWaypointsActivity extends base.BaseActivity<app.ViewState, app.Event, presentation.PresenterOwner.Factory<?>> implements waypoints.WaypointsView {
    public final Lazy firstAddress;
    public final Lazy secondAddress;
    public final Lazy hintsList;

    public PassengerEditWaypointsActivity() {
        final class FirstAddressInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new fields.TextFieldBinding(PassengerEditWaypointsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_waypoints_first_address);
            }

            public FirstAddressInitializer() {
                super(0);
            }
        }
        FirstAddressInitializer firstAddressInitializer = new FirstAddressInitializer();
        firstAddress = LazyKt.lazy(firstAddressInitializer);
        final class SecondAddressInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new fields.TextFieldBinding(PassengerEditWaypointsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_waypoints_second_address);
            }

            public SecondAddressInitializer() {
                super(0);
            }
        }
        SecondAddressInitializer secondAddressInitializer = new SecondAddressInitializer();
        secondAddress = LazyKt.lazy(secondAddressInitializer);
        final class HintsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The binding gets a fresh HintsItemFactory, which holds no state; it only
                // supplies layout ids, the select-on-map lookup and new hint holders.
                return new fields.HintsListBinding<>(PassengerEditWaypointsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_waypoints_hints_list,
                        new PassengerEditWaypointsActivity.HintsItemFactory());
            }

            public HintsListInitializer() {
                super(0);
            }
        }
        HintsListInitializer hintsListInitializer = new HintsListInitializer();
        hintsList = LazyKt.lazy(hintsListInitializer);
    }

    @Override
    public ui.ButtonState selectOnMapButton() {
        // Reading the button forces the whole hints list binding to be built, since the button
        // lives on that binding and has no lazy of its own.
        return ((fields.HintsListBinding) hintsList.getValue()).selectOnMap;
    }

    @Override
    public ui.TextFieldState firstAddress() {
        return (ui.TextFieldState) firstAddress.getValue();
    }

    @Override
    public ui.ListState<lists.ListEntry<waypoints.WaypointsView.Hint, geo.Location>> hints() {
        // Same lazy as selectOnMapButton, so the hint items and the select-on-map button always
        // come from one HintsListBinding.
        return ((fields.HintsListBinding) hintsList.getValue()).items;
    }

    @Override
    public ui.TextFieldState secondAddress() {
        return (ui.TextFieldState) secondAddress.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setting the layout is skipped when the base class has already started finishing.
        if (isFinishing()) {
            return;
        }
        screen.ContentViews.setContent(this, avas.ride.taxi.maldives.passenger.R.layout.passenger_edit_waypoints);
    }

    @Override
    public void onPause() {
        // The soft keyboard is hidden each time the screen pauses, before the base pause handling
        // runs.
        keyboard.Keyboard.hide(this);
        super.onPause();
    }

    public static final class HintsItemFactory implements fields.HintsListBinding.ItemFactory {
        @Override
        public TextView findSelectOnMap(View view) {
            // The lookup runs inside a view inflated from selectOnMapLayout; findViewById returns
            // null when the id is absent, and the cast throws if the id names a view that is not a
            // TextView.
            View selectOnMap = view.findViewById(avas.ride.taxi.maldives.passenger.R.id.select_address_select_on_map);
            return (TextView) selectOnMap;
        }

        @Override
        public RecyclerView.ViewHolder createHintHolder(View view) {
            return new PassengerEditWaypointsActivity.HintViewHolder(view);
        }

        @Override
        public int selectOnMapLayout() {
            // Layout ids the hints binding inflates: this one for the select-on-map row and
            // hintLayout for each hint row.
            return avas.ride.taxi.maldives.passenger.R.layout.select_address_select_on_map_item;
        }

        @Override
        public int hintLayout() {
            return avas.ride.taxi.maldives.passenger.R.layout.select_address_hint_item;
        }
    }

    public static final class HintViewHolder extends RecyclerView.ViewHolder implements waypoints.WaypointsView.Hint {
        public final ui.ImageState icon;
        public final ui.TextState firstAddressLine;
        public final ui.TextState secondAddressLine;

        /**
         * The three bindings are made once here against this row's view and then reused each time
         * the row shows another hint.
         */
        public HintViewHolder(View view) {
            super(view);
            icon = new binding.ImageBinding<>(view, avas.ride.taxi.maldives.passenger.R.id.address_cell_image);
            firstAddressLine = new binding.TextBinding<>(view, avas.ride.taxi.maldives.passenger.R.id.address_cell_first_address_line);
            secondAddressLine = new binding.TextBinding<>(view, avas.ride.taxi.maldives.passenger.R.id.address_cell_second_address_line);
        }

        @Override
        public ui.ImageState icon() {
            return icon;
        }

        @Override
        public ui.TextState firstAddressLine() {
            return firstAddressLine;
        }

        @Override
        public ui.TextState secondAddressLine() {
            return secondAddressLine;
        }
    }
}
