// Written from its callers (app.maps.ModelFactory mode 1): one menu row made of a (key, value) entry, with the text sources the row is worded from.
package app.entries;

import app.localization.MessageSource;
import app.payment3.StringSource;
import app.strings.PlaceStrings;
import app.util4.SimpleEntry;

public final class EntryItem implements list.diff.DiffItem {
    public final SimpleEntry entry;
    public final MessageSource messages;
    public final StringSource strings;
    public final PlaceStrings places;
    /** The row's title and icon name, by its menu item (the texts' labels, the icon mapper's key of the item's name). */
    public final String title;
    public final String iconName;

    public EntryItem(SimpleEntry entry, MessageSource messages, StringSource strings, PlaceStrings places) {
        this.entry = entry;
        this.messages = messages;
        this.strings = strings;
        this.places = places;
        switch ((app.ride.ui.MainMenuItem) entry.key) {
            case SAVED_PLACES: title = messages.getSavedPlacesLabel(); iconName = "IC_SAVED_PLACES"; break;
            case APPEARANCE: title = strings.themeTitle(); iconName = "IC_APPEARANCE"; break;
            case GET_IN_TOUCH: title = messages.getContactUsLabel(); iconName = null; break;
            default: title = places.getUpdateAvailableLabel(); iconName = "IC_UPDATE"; break;
        }
    }

    /** The row's kind (the entry's key, a main menu item), which the list adapter takes its row type from. */
    @Override
    public Object getValue() {
        return entry.key;
    }

    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof EntryItem && java.util.Objects.equals(entry.key, ((EntryItem) other).entry.key);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return other instanceof EntryItem && entry.equals(((EntryItem) other).entry);
    }
}
