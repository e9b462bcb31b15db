package com.lanviren.taxi.android.presentation.view;

import android.view.LayoutInflater;

import base.BaseActivity;
import app.lazy.LazyValue;
import app.swipe.SessionStoreHolder;
import app.widget.ButtonWidget;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import delegates.Lazies;
import framework.Manager;
import recycler.BaseItemHolder;

/**
 * Base of the phone region picker (PassengerRegionPickerActivity is the screen): its search box
 * and the region list as the picker's binders read them.
 */
public abstract class RegionPickerActivity extends BaseActivity<PassengerApp, Manager, Object> {

    public static final int DEFAULT_FLAGS = 0;

    /** The search box (region_picker_search_box) the regions are filtered by. */
    public final LazyValue buttonWidgetLazy = Lazies.create(() -> new ButtonWidget(this, R.id.region_picker_search_box));

    /** The list of regions, one row (region_picker_list_item) a region. */
    public final LazyValue sessionStoreLazy = Lazies.create(() -> new SessionStoreHolder(this, R.id.region_picker_list,
            parent -> new BaseItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.region_picker_list_item, parent, false)) {
            }, null, null, true));
}
