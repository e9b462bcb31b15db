package com.lanviren.taxi.android.presentation.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import framework.Manager;
import app.lazy.LazyValue;
import app.presentation.misc.CardScreen;
import app.region.RegionPickerView;
import app.swipe.SessionStoreHolder;
import app.ui.Status2;
import app.widget.ButtonWidget;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;
import recycler.BaseItemHolder;

/**
 * Base of the phone region picker (PassengerRegionPickerActivity is the screen): its toolbar
 * (base.BaseActivity: the close button), its search box and the region list as the picker's
 * binders read them (app.screen.FieldExtractor 7 and 8).
 */
public abstract class RegionPickerActivity extends BaseActivity<PassengerApp, Manager, Object> {

    public static final int DEFAULT_FLAGS = 0;

    /** The search box (region_picker_search_box) the regions are filtered by. */
    public final LazyValue buttonWidgetLazy = Lazies.create(() -> new ButtonWidget(this, R.id.region_picker_search_box));

    /**
     * The list of regions under their letters: a region row (region_picker_list_item) for a region
     * (RegionPickerView.ItemType.REGION), a header row for a letter.
     */
    public final LazyValue sessionStoreLazy = Lazies.create(() -> new SessionStoreHolder(this, R.id.region_picker_list,
            new Rows(), null, null, false));

    /** A region row as the picker's row binder (app.document.DispatchHandler 1) shows a code on it. */
    public static final class RegionRow extends BaseItemHolder implements CardScreen {
        public final CardView2 flag;
        public final TextView region;
        public final TextView code;

        public RegionRow(View view) {
            super(view);
            flag = new CardView2(view, R.id.region_picker_list_item_flag);
            region = view.findViewById(R.id.region_picker_list_item_country_name);
            code = view.findViewById(R.id.region_picker_list_item_code);
        }

        @Override
        public CardView2 getImageWidget() {
            return flag;
        }

        @Override
        public TextView getTextWidget() {
            return code;
        }

        @Override
        public CardScreen.VariantWidget getVariantWidget() {
            return new CardScreen.VariantWidget() {
                @Override
                public String getVariant() {
                    return region.getText().toString();
                }

                @Override
                public void setVariant(String variant) {
                    region.setText(variant);
                }

                /** The selected region's row shows its code in bold. */
                @Override
                public void setStatus(Status2 status) {
                    region.setSelected(status == Status2.SUCCESS);
                    region.setTypeface(null, status == Status2.SUCCESS ? Typeface.BOLD : Typeface.NORMAL);
                }
            };
        }
    }

    /** A letter's header row. */
    public static final class HeaderRow extends BaseItemHolder implements list.diff.FareListItemBinder<Object> {
        /** The letter its regions' names start with. */
        public final TextView letter;

        public HeaderRow(View view) {
            super(view);
            letter = view.findViewById(R.id.region_picker_list_item_header);
        }
    }

    /** Makes a row by its view type (RegionPickerView.ItemType's ordinal); a region row when none is given. */
    public static final class Rows implements viewholder.ViewHolderFactory, viewholder.IndexedViewHolderFactory {
        @Override
        public BaseItemHolder createViewHolder(android.view.ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return viewType == RegionPickerView.ItemType.HEADER.ordinal()
                    ? new HeaderRow(inflater.inflate(R.layout.region_picker_list_header_item, parent, false))
                    : new RegionRow(inflater.inflate(R.layout.region_picker_list_item, parent, false));
        }

        @Override
        public BaseItemHolder createViewHolder(android.view.ViewGroup parent) {
            return createViewHolder(parent, RegionPickerView.ItemType.REGION.ordinal());
        }
    }
}
