package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import app.emergency.LazyViewHolderBase;
import app.lazy.LazyValue;
import app.presentation.misc.SingleViewHolder;
import app.swipe.ActionSectionView;
import app.widget.AuthButton;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;
import viewholder.ListItemConfig;

/**
 * The topics feedback can be given on (opened from the menu by NavigationHandler, code 14): a title
 * and the list of topics, one row each, made on first read for the topics screen's presenter
 * (ScreenFlow 3, through FlowPresenterFactories 22 and 23), whose screen state also binds the
 * toolbar and progress views of a LazyViewHolderBase.
 */
public class FeedbackTopicsActivity extends LazyViewHolderBase {

    public static final int DEFAULT_FLAGS = 0;

    /** The text over the topics. */
    public final LazyValue descriptionLazy = Lazies.create(() -> new AuthButton(this, R.id.feedback_topics_title));
    /** The topics, one row (a SingleViewHolder) each. */
    public final LazyValue topicsLazy = Lazies.create(() -> new ActionSectionView(this, R.id.feedback_topics_list,
            new ListItemConfig(R.layout.get_in_touch_contact_item, 1, SingleViewHolder::new),
            LinearLayoutManager.VERTICAL, false, null));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_topics);
    }
}
