// Written from its callers (app.callbacks.TaggedCallback, kind 19): the announcement row's views.
package app.fare.ui;

import app.adapter.ItemView;
import app.ui.ViewField;

/** The views of one announcement row: its icon and text. */
public final class AnnouncementViewHolder implements ItemView {
    public final ViewField iconView = new ViewField();
    public final ViewField textView = new ViewField();
}
