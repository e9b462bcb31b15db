/*
 * Shows saved places as a swipeable list, with a separate view for the empty state. The
 * constructor builds two lazy bindings: a SwipeListBinding fed by PlacesAdapter, and a
 * VisibilityBinding for the placeholder. The FavouritePlacesView getters hand these out.
 * PlacesAdapter inflates one row layout for every view type and supplies the swipe background
 * drawable. Each row holder paints its own rounded, themed background and binds two address lines.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import adapter.SwipeViewHolderFactory;
import app.PassengerModel;
import app.PassengerRouter;
import avas.ride.taxi.maldives.passenger.R;
import base.BaseActivity;
import binding.TextViewBinding;
import binding.VisibilityBinding;
import compat.ContextResources;
import dimen.CardDimensions;
import favourites.FavouritePlacesView;
import graphics.GradientBuilder;
import items.CellItem;
import lists.SwipeListBinding;
import placeholder.EmptyPlaceholder;
import presenter.Presenter;
import app.lazy.LazyValue;
import runtime.SyncLazy;
import screen.ScreenContent;
import state.ListState;
import state.TextState;
import state.VisibilityState;
import theme.ThemeProvider;
import views.Layouts;

public final class PassengerFavouritePlacesActivity extends BaseActivity<PassengerModel, PassengerRouter, Presenter.Binder<FavouritePlacesView>>
        implements FavouritePlacesView {

    public final LazyValue recycler;
    public final LazyValue emptyPlaceholder;

    public PassengerFavouritePlacesActivity() {
        // The adapter gets this activity as its Context, which it later uses to load the swipe
        // background drawable.
        recycler = new SyncLazy<>(() -> new SwipeListBinding<>(
                this,
                R.id.favourite_places_recycler,
                new PlacesAdapter(this),
                null,
                true,
                null,
                null,
                104));
        emptyPlaceholder = new SyncLazy<>(() -> new VisibilityBinding<>(this, R.id.favourite_places_empty_placeholder));
    }

    @Override
    public ListState<CellItem<FavouritePlacesView.PlaceCell, FavouritePlacesView.PlaceData>> placesList() {
        // A raw cast: the SwipeListBinding is returned as a ListState of place cells with no check
        // of its type parameters.
        return (ListState)recycler.getValue();
    }

    @Override
    public VisibilityState emptyPlaceholder() {
        return (VisibilityState)emptyPlaceholder.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setListContent is used here rather than setContent. EmptyPlaceholder.attach follows it,
        // using the placeholder id from the layout just set.
        ScreenContent.setListContent(this, R.layout.favourite_places);
        EmptyPlaceholder.attach(this, R.id.favourite_places_empty_placeholder);
    }

    public static final class PlacesAdapter implements SwipeViewHolderFactory {
        public final Context context;

        public PlacesAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored: every row uses the saved_place_item layout.
            return new PlaceViewHolder(Layouts.inflate(parent, R.layout.saved_place_item, parent, false,
                    "from(parent.context).inf\u2026lace_item, parent, false)"));
        }

        @Override
        public Drawable swipeBackground() {
            Drawable drawable = ContextResources.getDrawable(this.context, R.drawable.item_swipe_remove_background);
            // Throws NullPointerException if the drawable resolves to null, so the list binding is
            // never handed null.
            Objects.requireNonNull(drawable);
            return drawable;
        }

        public static final class PlaceViewHolder extends RecyclerView.ViewHolder implements FavouritePlacesView.PlaceCell {
            public final TextState addressFirstLine;
            public final TextState addressSecondLine;

            public PlaceViewHolder(View view) {
                super(view);

                Context context = view.getContext();
                // Each holder builds its own GradientDrawable, coloured from the theme palette for
                // this view's context.
                GradientBuilder builder = new GradientBuilder(0, 1);
                builder.setColor(ThemeProvider.instance.get(context).palette.color(6));
                // The eight radii are an x and a y value for each of the four corners. All get the
                // same card corner radius, so every corner is rounded equally.
                float[] radii = new float[8];
                for (int i = 0; i < 8; i++) {
                    // The card corner radius is resolved once and then cached.
                    Float cached = CardDimensions.cornerRadius;
                    float dimension;
                    // CardDimensions.cornerRadius is static and shared by all holders. Only the
                    // first lookup reads resources; the remaining seven passes of this loop, and
                    // every later holder, use the cached Float.
                    if (cached == null) {
                        dimension = context.getResources().getDimension(R.dimen.card_corner_radius);
                        CardDimensions.cornerRadius = dimension;
                    } else {
                        dimension = cached;
                    }
                    radii[i] = dimension;
                }
                builder.setCornerRadii(radii);
                view.setBackground((GradientDrawable) builder.drawable);
                this.addressFirstLine = new TextViewBinding(view, R.id.address_cell_first_address_line);
                this.addressSecondLine = new TextViewBinding(view, R.id.address_cell_second_address_line);
            }

            @Override
            public TextState firstAddressLine() {
                return this.addressFirstLine;
            }

            @Override
            public TextState secondAddressLine() {
                return this.addressSecondLine;
            }
        }
    }
}
