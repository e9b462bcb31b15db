/*
 * Screen for choosing an address by typing into an edit field and picking from a list of address
 * hints, with an extra entry for choosing the place on the map. The edit field and the hints list
 * are built lazily on first access. The list is a HintsListWidget that gets its hint layout, its
 * select-on-map layout and its row holders from AddressHintsAdapterFactory. Each hint row exposes
 * a first and a second address line as TextState. onCreate returns before setting the layout if
 * the activity is already finishing.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import avas.ride.taxi.maldives.passenger.R;
import base.BaseActivity;
import binding.ItemBinder;
import com.lanviren.taxi.passenger.application.PassengerApp;
import core.PassengerManager;
import screen.Screen;
import item.ItemInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviren.taxi.passenger.view.ContentViews;
import selectaddress.SelectAddressView;
import state.ButtonState;
import state.EditTextState;
import state.ListState;
import state.TextState;
import views.TextWrapper;
import widget.EditTextWidget;
import widget.HintsListWidget;

public final class PassengerSelectAddressActivity
    extends BaseActivity<PassengerApp, PassengerManager, Screen.Params<?>>
    implements SelectAddressView {

    /**
     * EditTextWidget over select_address_edit, created on the first getValue call and reused after
     * that.
     */
    public final Lazy addressEdit;

    /**
     * HintsListWidget over select_address_hints_list; getHintsAddressList and getHintsSelection
     * both read from this one instance.
     */
    public final Lazy hintsList;

    public PassengerSelectAddressActivity() {
        final class AddressEditInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new EditTextWidget(PassengerSelectAddressActivity.this, R.id.select_address_edit);
            }

            public AddressEditInitializer() {
                super(0);
            }
        }
        AddressEditInitializer addressEditInitializer = new AddressEditInitializer();
        addressEdit = LazyKt.lazy(addressEditInitializer);
        final class HintsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new HintsListWidget<>(PassengerSelectAddressActivity.this, R.id.select_address_hints_list,
                    new AddressHintsAdapterFactory());
            }

            public HintsListInitializer() {
                super(0);
            }
        }
        HintsListInitializer hintsListInitializer = new HintsListInitializer();
        hintsList = LazyKt.lazy(hintsListInitializer);
    }

    /**
     * Row holder for one hint, wrapping the two address line views found in the inflated row.
     */
    public static final class AddressCellViewHolder
        extends RecyclerView.ViewHolder
        implements SelectAddressView.AddressItem {

        public final TextState firstLine;

        public final TextState secondLine;

        @Override
        public TextState getFirstLine() {
            return firstLine;
        }

        @Override
        public TextState getSecondLine() {
            return secondLine;
        }

        public AddressCellViewHolder(View view) {
            super(view);
            firstLine = new TextWrapper<>(view, R.id.address_cell_first_address_line);
            secondLine = new TextWrapper<>(view, R.id.address_cell_second_address_line);
        }
    }

    /**
     * Supplies HintsListWidget with layout ids and view lookups; it holds no state, so one
     * instance serves all rows.
     */
    public static final class AddressHintsAdapterFactory
        implements HintsListWidget.ItemFactory {
        @Override
        public int getHintLayout() {
            return R.layout.select_address_hint_item;
        }

        @Override
        public int getSelectOnMapLayout() {
            return R.layout.select_address_select_on_map_item;
        }

        @Override
        public TextView findSelectOnMapView(View item) {
            // The cast throws ClassCastException if the view with this id is not a TextView.
            View view = item.findViewById(R.id.select_address_select_on_map);
            return ((TextView) view);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(View view) {
            // The holder looks up the address_cell ids inside the view it receives, so that view
            // must come from a layout that contains them.
            return new AddressCellViewHolder(view);
        }
    }

    @Override
    public ButtonState getHintsAddressList() {
        // Returns the selectOnMapButton field of the hints widget as a ButtonState, not the list
        // of hints.
        return ((HintsListWidget) hintsList.getValue()).selectOnMapButton;
    }

    @Override
    public ListState<ItemBinder<SelectAddressView.AddressItem, ItemInfo>> getHintsSelection() {
        // Returns the hintItems field, the list state that holds ItemBinder entries for
        // AddressItem rows.
        return ((HintsListWidget) hintsList.getValue()).hintItems;
    }

    @Override
    public EditTextState getAddressEdit() {
        return ((EditTextState) addressEdit.getValue());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the activity is finishing after super.onCreate, the method returns without setting
        // the layout, so the screen's views are never inflated.
        if (isFinishing())
            return;
        ContentViews.setContentLayout(this, R.layout.passenger_select_address);
    }
}
