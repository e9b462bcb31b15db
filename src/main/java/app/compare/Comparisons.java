package app.compare;

import java.util.Objects;

import app.messages.ServiceOption;

/**
 * Comparisons of list data with what is selected.
 */
public final class Comparisons {
    private Comparisons() {
    }

    /** True where the item's option is equal to the selected one; an item with no option matches none. */
    public static boolean matches(ServiceOption itemOption, ServiceOption selected) {
        return itemOption != null && Objects.equals(itemOption, selected);
    }
}
