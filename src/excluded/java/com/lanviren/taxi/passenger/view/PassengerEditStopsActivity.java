/*
 * Backs the edit-stops screen: an add-stop button, a done button and a list of stops, each built
 * lazily on first request. onCreate returns early when the base class is already finishing;
 * otherwise it sets the layout with insets and registers both button ids with the base buttons
 * activity. Rows come from StopsViewHolderFactory, which inflates saved_place_item and supplies
 * the drawable used as the remove background under the swipe holder factory interface. Each row is
 * a StopViewHolder that exposes two address lines and a selection flag, and draws itself a rounded
 * background.
 */
package com.lanviren.taxi.passenger.view;



import presentation.PresenterOwner;
import screen.Screen;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassengerEditStopsActivity extends base.BaseButtonsActivity<app.ViewState, app.Event, presentation.PresenterOwner.Factory<stops.StopsView>> implements stops.StopsView {
    public final Lazy addStop;
    public final Lazy done;
    public final Lazy stopsList;

    public PassengerEditStopsActivity() {
        final class AddStopInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new binding.ButtonBinding<>(PassengerEditStopsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_stops_add_stop);
            }

            public AddStopInitializer() {
                super(0);
            }
        }
        AddStopInitializer addStopInitializer = new AddStopInitializer();
        addStop = LazyKt.lazy(addStopInitializer);
        final class DoneInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new binding.ButtonBinding<>(PassengerEditStopsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_stops_done);
            }

            public DoneInitializer() {
                super(0);
            }
        }
        DoneInitializer doneInitializer = new DoneInitializer();
        done = LazyKt.lazy(doneInitializer);
        final class StopsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PassengerEditStopsActivity activity;
                // The activity is passed both as the list binding's owner and to the holder
                // factory, which needs it as a context to load the remove-background drawable. The
                // other arguments (null, true, null, null, 104) are passed through as given; this
                // screen passes true where the documents screen passes false.
                return new recycler.ListBinding<>(activity = PassengerEditStopsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.edit_stops_stops_list,
                        new PassengerEditStopsActivity.StopsViewHolderFactory(activity), null, true, null, null, 104);
            }

            public StopsListInitializer() {
                super(0);
            }
        }
        StopsListInitializer stopsListInitializer = new StopsListInitializer();
        stopsList = LazyKt.lazy(stopsListInitializer);
    }

    @Override
    public ui.ListState<lists.ListEntry<stops.StopsView.Item, address.Address>> stops() {
        // Raw cast to ListState: the lazy holds a ListBinding, so the typed list entries of stops
        // and addresses are unchecked at this point.
        return (ui.ListState) stopsList.getValue();
    }

    @Override
    public ui.ButtonState doneButton() {
        // The lazy's ButtonBinding is returned as the ButtonState the stops view asks for;
        // addStopButton below works the same way.
        return (binding.ButtonBinding) done.getValue();
    }

    @Override
    public ui.ButtonState addStopButton() {
        return (binding.ButtonBinding) addStop.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the base class has already started finishing, setting the layout and registering
        // the buttons are both skipped.
        if (isFinishing()) {
            return;
        }
        screen.ContentViews.setContentWithInsets(this, avas.ride.taxi.maldives.passenger.R.layout.passenger_edit_stops);
        // Registration comes after setContentWithInsets, so the layout that holds these two ids is
        // already in place when they are registered.
        registerButton(avas.ride.taxi.maldives.passenger.R.id.edit_stops_add_stop);
        registerButton(avas.ride.taxi.maldives.passenger.R.id.edit_stops_done);
    }

    public static final class StopsViewHolderFactory implements holders.SwipeHolderFactory {
        public final Context context;

        public StopsViewHolderFactory(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
            // Inflates saved_place_item under the parent without attaching it (attachToRoot
            // false), because RecyclerView attaches rows itself. viewType is not read, so every
            // row this factory builds is a StopViewHolder; the trailing string is passed to the
            // inflation helper as given.
            return new StopViewHolder(util.LayoutInflation.inflate(parent, avas.ride.taxi.maldives.passenger.R.layout.saved_place_item, parent, false,
                    "from(parent.context).inf\u2026lace_item, parent, false)"));
        }

        @Override
        public Drawable removeBackground() {
            Drawable drawable = ContextCompat.getDrawable(context,
                    avas.ride.taxi.maldives.passenger.R.drawable.edit_stops_item_remove_background);
            // ContextCompat.getDrawable can return null; checkNotNull throws at this point instead
            // of handing a null background to the caller.
            Intrinsics.checkNotNull(drawable);
            return drawable;
        }

        public static final class StopViewHolder extends RecyclerView.ViewHolder implements stops.StopsView.Item, selection.Selectable {
            /**
             * Per-holder flag read by isSelected and written by setSelected; it belongs to the
             * view holder, not to the stop shown in it.
             */
            public final selection.SelectionState selectionState = new selection.SelectionState();
            public final ui.TextState firstAddressLine;
            public final ui.TextState secondAddressLine;

            public StopViewHolder(View view) {
                super(view);
                Context context = view.getContext();
                shapes.ShapeBuilder background = new shapes.ShapeBuilder(0, 1);
                // Fills the row's shape with the colour at index 6 of the app theme's colour list
                // for this view's context.
                background.setColor(theme.AppTheme.provider.of(context).colors.get(6));
                // GradientDrawable corner radii take eight values, an x and a y radius for each of
                // the four corners, so writing the same radius into all eight slots gives evenly
                // rounded corners.
                float[] radii = new float[8];
                for (int index = 0; index < 8; index++) {
                    // The corner radius is read once and cached.
                    Float cached = dimens.CornerRadius.cached;
                    float dimension;
                    // The first holder that runs reads card_corner_radius from the resources and
                    // stores it in the shared static cache; every later holder, and every later
                    // pass of this loop, reuses that stored value.
                    if (cached == null) {
                        dimension = context.getResources()
                                .getDimension(avas.ride.taxi.maldives.passenger.R.dimen.card_corner_radius);
                        dimens.CornerRadius.cached = dimension;
                    } else {
                        dimension = cached;
                    }
                    radii[index] = dimension;
                }
                background.setCornerRadii(radii);
                // Each holder makes its own ShapeBuilder, and that builder's drawable, cast to
                // GradientDrawable, becomes this row's background.
                view.setBackground((GradientDrawable) background.drawable);
                // Both text bindings look up their ids inside this row's view, not in the
                // activity, so each row addresses its own two lines.
                firstAddressLine = new binding.TextBinding<>(view, avas.ride.taxi.maldives.passenger.R.id.address_cell_first_address_line);
                secondAddressLine = new binding.TextBinding<>(view, avas.ride.taxi.maldives.passenger.R.id.address_cell_second_address_line);
            }

            @Override
            public boolean isSelected() {
                return selectionState.selected;
            }

            @Override
            public void setSelected(boolean selected) {
                selectionState.selected = selected;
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
}
