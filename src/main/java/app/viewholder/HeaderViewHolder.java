// Written from its callers: a section header row SwitchAdapter binds a HeaderItem into (its title and badge).
package app.viewholder;

import app.binding.ModelView;
import app.ui.ViewField;

/** A header row of a list: the section's title and a badge beside it. */
public final class HeaderViewHolder implements ModelView {
    public final ViewField titleText = new ViewField();
    public final ViewField badge = new ViewField();
}
