/*
 * Contract for building a list item holder and its text view from one inflated view.
 */
package app.model.api;

import recycler.BaseItemHolder;

import android.view.View;
import android.widget.TextView;

public interface LayoutBinder {
    BaseItemHolder createViewHolder(View view);

    TextView createTextView(View view);
}
