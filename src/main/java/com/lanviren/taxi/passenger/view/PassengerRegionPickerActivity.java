/*
 * Screen for picking a region from a searchable list that mixes section headers and region rows.
 * The search box and the sectioned list are built lazily on first access through getSearchBox and
 * getRegionList, which the RegionPickerView contract hands to its caller. The list creates rows
 * through RegionPickerItemFactory, which turns each view type into either a header holder or a
 * region holder. Each holder exposes wrapped text, image or style objects in place of raw Android
 * views. onCreate sets the region_picker layout and asks the window to keep the soft keyboard
 * hidden.
 */
package com.lanviren.taxi.passenger.view;

import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;


import screen.Screen;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;
import avas.ride.taxi.maldives.passenger.R;
import base.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import framework.Manager;
import inflate.Inflation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import list.SectionedRecyclerList;
import app.region.RegionPickerView;
import com.lanviren.taxi.passenger.view.ContentViews;
import state.EditTextState;
import state.GroupedListState;
import state.ImageState;
import state.StyledTextState;
import state.TextState;
import views.ImageWrapper;
import views.TextWrapper;
import widget.EditTextWidget;

public final class PassengerRegionPickerActivity
    extends RegionPickerActivity
    implements RegionPickerView {

    /**
     * Holds an EditTextWidget over region_picker_search_box, created on the first getValue call;
     * later calls return the same instance.
     */
    public final Lazy searchBox;

    /**
     * Holds the SectionedRecyclerList for region_picker_list, created on the first getValue call
     * and cached the same way as searchBox.
     */
    public final Lazy regionList;

    /**
     * The constructor only registers the two lazy initializers; no widget is created here, so
     * nothing touches the view hierarchy before onCreate sets the layout.
     */
    public PassengerRegionPickerActivity() {
        final class SearchBoxInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new EditTextWidget(PassengerRegionPickerActivity.this, R.id.region_picker_search_box);
            }

            public SearchBoxInitializer() {
                super(0);
            }
        }
        SearchBoxInitializer searchBoxInitializer = new SearchBoxInitializer();
        searchBox = LazyKt.lazy(searchBoxInitializer);
        final class RegionListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The list gets its own RegionPickerItemFactory, so every row it creates goes
                // through the view-type mapping below.
                return new SectionedRecyclerList<>(PassengerRegionPickerActivity.this, R.id.region_picker_list,
                    new RegionPickerItemFactory(), null, false, null, true, null, 184);
            }

            public RegionListInitializer() {
                super(0);
            }
        }
        RegionListInitializer regionListInitializer = new RegionListInitializer();
        regionList = LazyKt.lazy(regionListInitializer);
    }

    public static final class RegionPickerItemFactory implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // Indexing values() with viewType rejects any value outside the enum's range with
            // ArrayIndexOutOfBoundsException; for a valid index the ordinal equals viewType, so
            // viewType 1 reaches the header branch.
            int i = RegionPickerView.ItemType.values()[viewType].ordinal();
            if (i == 0) {
                View itemView = Inflation.inflate(parent, R.layout.region_picker_list_item,
                    parent, false, "from(parent.context).inf…list_item, parent, false)");
                return new RegionItemViewHolder(itemView);
            }
            if (i == 1) {
                View headerView = Inflation.inflate(parent, R.layout.region_picker_list_header_item,
                    parent, false, "from(parent.context).inf…ader_item, parent, false)");
                return new RegionHeaderViewHolder(headerView);
            }
            // Reached only if ItemType has more than two constants, because ordinals 0 and 1 both
            // return above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public GroupedListState getRegionList() {
        // The cast matches the type the initializer builds; the first call to this getter is what
        // creates the list.
        return ((SectionedRecyclerList) regionList.getValue());
    }

    @Override
    public EditTextState getSearchBox() {
        return ((EditTextWidget) searchBox.getValue());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the region_picker layout, whose ids are the ones the lazy search box and list are
        // given.
        ContentViews.setContentLayout(this, R.layout.region_picker);
        // The soft input mode is passed to the window right after the layout is set.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Holder for a section header row; it exposes only the header text, wrapped so that the caller
     * sets it through TextState.
     */
    public static final class RegionHeaderViewHolder
        extends RecyclerView.ViewHolder
        implements RegionPickerView.HeaderItem {

        public final TextWrapper<TextView> headerText;

        @Override
        public TextState getHeaderText() {
            return headerText;
        }

        public RegionHeaderViewHolder(View view) {
            super(view);
            headerText = new TextWrapper<>(view, R.id.region_picker_list_item_header);
        }
    }

    /**
     * Holder for one region row, exposing the flag image, a style switcher for the country name
     * and the code text.
     */
    public static final class RegionItemViewHolder
        extends RecyclerView.ViewHolder
        implements RegionPickerView.RegionItem {

        public final ImageWrapper<ImageView> flag;

        public final CountryNameTextStyle countryName;

        public final TextWrapper<TextView> code;

        @Override
        public StyledTextState getNameStyle() {
            return countryName;
        }

        @Override
        public ImageState getFlag() {
            return flag;
        }

        @Override
        public TextState getCode() {
            return code;
        }

        /**
         * All three wrappers are built from the inflated row by id, once per holder, so a recycled
         * holder reuses them.
         */
        public RegionItemViewHolder(View view) {
            super(view);
            flag = new ImageWrapper<>(view, R.id.region_picker_list_item_flag);
            countryName = new CountryNameTextStyle(view, R.id.region_picker_list_item_country_name);
            code = new TextWrapper<>(view, R.id.region_picker_list_item_code);
        }
    }
}
