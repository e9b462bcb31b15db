/*
 * Records how many saved places and recent addresses there are. It also writes a "State" flag that
 * says whether there is at least one of either.
 */
package app.analytics;

import java.util.HashMap;
import java.util.function.Consumer;

import events.FormParams;

public final class SavedPlacesStateSetter implements Consumer {
    public final int savedPlacesCount;
    public final int recentAddressesCount;

    public SavedPlacesStateSetter(int savedPlacesCount, int recentAddressesCount) {
        this.savedPlacesCount = savedPlacesCount;
        this.recentAddressesCount = recentAddressesCount;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        int savedPlacesCount = this.savedPlacesCount;
        int recentAddressesCount = this.recentAddressesCount;
        // The flag is the string "true" or "false". Counts 0 and 2 give "true", and counts 0 and 0
        // give "false".
        formParams.putString("State", String.valueOf(savedPlacesCount + recentAddressesCount > 0));
        HashMap numbers = formParams.numbers;
        // Both counts go straight into the numbers map as doubles.
        numbers.put("saved_places_count", (double) savedPlacesCount);
        numbers.put("recent_addresses_count", (double) recentAddressesCount);
    }
}
