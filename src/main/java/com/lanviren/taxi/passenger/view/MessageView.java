package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.widget.TextView;

import binding.TextViewBinding;
import hd.MessageState;

/**
 * The message area of the card form: a text view that shows the form's message, and is hidden
 * while there is none.
 */
public final class MessageView extends TextViewBinding<TextView> implements MessageState {

    public MessageView(Activity activity, int viewId) {
        super(activity, viewId);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
        view.setVisibility(value == null || value.toString().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
