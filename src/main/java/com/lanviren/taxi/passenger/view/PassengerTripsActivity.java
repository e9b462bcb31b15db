/*
 * Shows the passenger's trips as a recycler list with an empty-state placeholder, both handed to
 * the shared trips logic through the TripsView accessors. The list binding and the placeholder
 * binding sit in Kotlin lazies, so they are built on first access rather than in the constructor,
 * when the activity has no layout yet; onCreate sets that layout. ViewHolderFactory turns each
 * view type into either a header holder or a trip card holder. Each trip card exposes its text
 * fields, call button and map through TripsView.TripItem. Map loads drive a fade animator: the
 * constructor's callback starts it forward, and map() swaps that callback for one that plays it in
 * reverse.
 */
package com.lanviren.taxi.passenger.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import adapter.HolderFactory;
import animation.MapFadeUpdateListener;
import avas.ride.taxi.maldives.passenger.R;
import base.BaseActivity;
import binding.TextViewBinding;
import binding.VisibilityBinding;
import core.AppController;
import core.AppModel;
import drawables.AddressIcons;
import kotlin.jvm.functions.Function0;
import contentlayout.ActivityLayoutHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import list.RecyclerListBinding;
import list.SpacingDecoration;
import maps.MapHandle;
import screen.Screen;
import state.ButtonState;
import state.ListState;
import state.TextState;
import state.VisibilityState;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import kotlin.Unit;
import tripitems.TripListItem;
import trips.TripsView;
import ui.ActivityUtils;
import widgets.MapCard;

public final class PassengerTripsActivity extends BaseActivity<AppModel, AppController, Screen.Listener<?>> implements TripsView {
    /**
     * Built once, on the first tripsList() call; the cast in tripsList() relies on the initializer
     * returning a RecyclerListBinding.
     */
    public final Lazy tripsList;
    public final Lazy placeholder;

    public PassengerTripsActivity() {
        final class TripsListInitializer extends Lambda implements Function0 {
            public TripsListInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The factory and the spacing are created inside the lazy, so the inflater and
                // resources are read only when the list is first requested.
                Activity activity = PassengerTripsActivity.this;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                ViewHolderFactory factory = new PassengerTripsActivity.ViewHolderFactory(layoutInflater);
                Resources resources = PassengerTripsActivity.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                Integer integer = Integer.valueOf(R.dimen.size_L);
                SpacingDecoration spacing = new SpacingDecoration(resources, R.dimen.size_M, integer);
                return new RecyclerListBinding<>(activity, R.id.trips_trips_list, factory, null,
                        false, spacing, false, null, 216);
            }
        }
        this.tripsList = LazyKt.lazy(new TripsListInitializer());
        final class PlaceholderInitializer extends Lambda implements Function0 {
            public PlaceholderInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new VisibilityBinding<>(PassengerTripsActivity.this,
                        R.id.trips_empty_placeholder);
            }
        }
        this.placeholder = LazyKt.lazy(new PlaceholderInitializer());
    }

    @Override
    public VisibilityState emptyPlaceholder() {
        // The first call creates the binding for trips_empty_placeholder; later calls return that
        // same instance.
        return (VisibilityState) placeholder.getValue();
    }

    @Override
    public ListState tripsList() {
        return (RecyclerListBinding) tripsList.getValue();
    }

    @Override
    public void callPhone(String phoneNumber) {
        // A null number throws here, before any dialing is attempted.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        ActivityUtils.dialPhone(this, phoneNumber);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before the placeholder setup, because trips_empty_placeholder
        // lives inside it.
        ActivityLayoutHelper.setContentView(this, R.layout.passenger_trips_list);
        ActivityUtils.setupPlaceholder(this, R.id.trips_empty_placeholder);
    }

    public static final class ViewHolderFactory implements HolderFactory {
        public final LayoutInflater inflater;

        public ViewHolderFactory(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Indexing values() and then taking the ordinal gives back viewType itself, but a
            // viewType outside the enum's range throws ArrayIndexOutOfBoundsException here.
            // Example: viewType 1 gives ordinal 1 and the header layout, while 0 gives the trip
            // card.
            int ordinal = TripListItem.Type.values()[viewType].ordinal();
            RecyclerView.ViewHolder holder;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal other than 0 or 1 ends here, so adding a third item type needs a
                    // new branch.
                    throw new NoWhenBranchMatchedException();
                }
                // attachToRoot is false because RecyclerView attaches the item itself; parent is
                // passed so that the item's layout params are resolved against it.
                View view = inflater.inflate(R.layout.item_trips_header, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…ps_header, parent, false)");
                holder = new HeaderViewHolder(view);
            } else {
                View view = inflater.inflate(R.layout.item_trip_card, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…trip_card, parent, false)");
                holder = new TripCardViewHolder(view);
            }
            return holder;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder implements TripsView.HeaderItem {
        public final TextViewBinding<TextView> title;

        public HeaderViewHolder(View view) {
            super(view);
            this.title = new TextViewBinding<>(view, R.id.trips_list_header);
        }

        @Override
        public TextState headerTitle() {
            return this.title;
        }
    }

    public static final class TripCardViewHolder extends RecyclerView.ViewHolder implements TripsView.TripItem {
        public static final int FLAG;
        public final TextViewBinding<TextView> status;
        public final TextViewBinding<TextView> dateAndTime;
        public final TextViewBinding<TextView> pickupAddress;
        public final DestinationAddressField destinationAddress;
        public final TripCallButtonField callButton;
        public final View fadeView;
        public final ValueAnimator animator;
        public final MapCard mapCard;

        static {
            FLAG = 0;
        }

        public TripCardViewHolder(View view) {
            super(view);
            // Both address icons come from AddressIcons with the item view's context, once for
            // each holder rather than on every bind.
            ImageView pickupIconView = (ImageView) view.findViewById(R.id.trip_card_pickup_icon);
            AddressIcons.Kind pickupKind = AddressIcons.Kind.PICKUP;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            pickupIconView.setImageDrawable(AddressIcons.create(pickupKind, context));
            ImageView destinationIconView = (ImageView) view.findViewById(R.id.trip_card_destination_icon);
            AddressIcons.Kind destinationKind = AddressIcons.Kind.DESTINATION;
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            destinationIconView.setImageDrawable(AddressIcons.create(destinationKind, context2));

            this.status = new TextViewBinding<>(view, R.id.trip_card_status);
            this.dateAndTime = new TextViewBinding<>(view, R.id.trip_card_date_and_time);
            this.pickupAddress = new TextViewBinding<>(view, R.id.trip_card_pickup_address);
            // The text binding targets trip_card_destination_address_text, while
            // DestinationAddressField also finds trip_card_destination_address in the same item
            // view and toggles the two together.
            this.destinationAddress = new DestinationAddressField(view, R.id.trip_card_destination_address_text);
            this.callButton = new TripCallButtonField(view, R.id.trip_card_call);

            this.fadeView = view.findViewById(R.id.trip_card_fade);
            // The animator runs from 0 to 1 over trips_map_fade_duration, which setDuration treats
            // as milliseconds; MapFadeUpdateListener is built with this holder and receives every
            // update.
            this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(view.getResources().getInteger(R.integer.trips_map_fade_duration));
            animator.addUpdateListener(new MapFadeUpdateListener(this));
            View mapFrame = view.findViewById(R.id.trip_card_map);
            Intrinsics.checkNotNullExpressionValue(mapFrame, "itemView.findViewById(R.id.trip_card_map)");
            // The cast throws if trip_card_map is not a MapView.
            MapView mapView = (MapView) mapFrame;
            MapCard card = new MapCard(mapView);
            // Fades the card in once the map has been loaded
            final class StartFade extends Lambda implements Function0 {
                public StartFade() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TripCardViewHolder.this.animator.start();
                    return Unit.INSTANCE;
                }
            }
            // This callback stays in place until the first map() call replaces it.
            card.onMapLoaded = new StartFade();
            this.mapCard = card;
        }

        @Override
        public TextState dateAndTime() {
            return this.dateAndTime;
        }

        @Override
        public TextState destinationAddress() {
            return this.destinationAddress;
        }

        @Override
        public TextState pickupAddress() {
            return this.pickupAddress;
        }

        @Override
        public TextState status() {
            return this.status;
        }

        @Override
        public ButtonState callButton() {
            return this.callButton;
        }

        @Override
        public MapHandle map() {
            // cancel() stops any fade in progress, and the fade view is set fully opaque, so the
            // reverse below starts from a known state.
            animator.cancel();
            fadeView.setAlpha(1.0f);
            MapCard card = this.mapCard;
            final class ReverseFade extends Lambda implements Function0 {
                public ReverseFade() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TripCardViewHolder.this.animator.reverse();
                    return Unit.INSTANCE;
                }
            }
            // This overwrites the constructor's StartFade, so from now on a map load plays the
            // animator backwards; reverse() on a stopped animator runs it from 1 down to 0. Each
            // map() call allocates a new callback.
            card.onMapLoaded = new ReverseFade();
            // Every call returns the same MapCard; only its callback and the fade state are reset.
            return card;
        }
    }
}
