package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;

/**
 * The topics feedback can be given on (opened from the menu by NavigationHandler, code 14): a title
 * and the list of topics.
 */
public class FeedbackTopicsActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_topics);
    }
}
