// Written from its callers (SelectionAdapter's row bind, ScreenWorkflow 8's menu list): binds a settings menu row.
package app.entries;

import app.icons.IconResourceMapper;
import app.options.OptionItemListener;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/** Binds an EntryItem to its option row: the icon its name gives and its title. */
public final class EntryItemBinder implements ResultCallback {
    public final IconResourceMapper icons;

    public EntryItemBinder(IconResourceMapper icons) {
        this.icons = icons;
    }

    @Override
    public void bindTo(Object item, FareListSpec spec) {
        EntryItem entryItem = (EntryItem) item;
        OptionItemListener row = (OptionItemListener) spec;
        app.strings.TextFormatter.applyIcon(icons, entryItem.iconName, row.getIconView());
        row.getTitleText().setText(entryItem.title);
    }
}
