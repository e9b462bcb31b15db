package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import app.dashboard.DashboardHost;
import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.presentation.misc.ListPageProvider;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * A page of one list: its title, its text and the list of form rows (list_page_form_item); the
 * views are made on first read by ListPageProvider and bound through app.screen.FieldExtractor
 * (kinds 24 to 26). Its toolbar and progress are the screen base's (LazyViewHolderBase), which the
 * dashboard's presenter (DashboardScreen) binds.
 */
public class ListPageActivity extends LazyViewHolderBase implements DashboardHost {

    public static final int DEFAULT_FLAGS = 0;

    /** The page's title (setting_list_item_name). */
    public final LazyValue firstButtonLazy = Lazies.create(new ListPageProvider(this, 0));
    /** The page's text (value). */
    public final LazyValue secondButtonLazy = Lazies.create(new ListPageProvider(this, 1));
    /** The rows (userDetailCard). */
    public final LazyValue actionSectionLazy = Lazies.create(new ListPageProvider(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_page);
    }
}
