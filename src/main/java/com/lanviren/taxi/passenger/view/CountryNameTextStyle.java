/*
 * Chooses the text appearance for a country name in the region list from a style state.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import avas.ride.taxi.maldives.passenger.R;
import state.StyledTextState;
import views.StyledTextWrapper;

public final class CountryNameTextStyle
    extends StyledTextWrapper<TextView> {

    /**
     * Every ordinal other than 0 falls to text_04_B1 without throwing, so ordinal 2 gets
     * text_04_B1.
     */
    @Override
    public int getStyleRes(StyledTextState.Style state) {
        // Only the first style constant gets the alternate text appearance
        if (state.ordinal() == 0) {
            return R.style.text_05_P1;
        } else {
            return R.style.text_04_B1;
        }
    }

    public CountryNameTextStyle(View view, int id) {
        super(view, id);
    }
}
