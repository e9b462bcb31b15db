package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.EditText;

import binding.TextBinding;
import ui.TextFieldState;

/**
 * The text field of a text row of the documents list: the field the document's text is typed into.
 */
public final class PassengerDocumentsActivity$a_2$c_2$a extends TextBinding<EditText> implements TextFieldState {

    public PassengerDocumentsActivity$a_2$c_2$a(View row, int viewId) {
        super(row, viewId);
    }
}
