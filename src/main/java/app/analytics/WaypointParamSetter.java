/*
 * Records which waypoint a suggestion was picked for, the suggestion's type, and its one-based
 * position in a list of the given size.
 */
package app.analytics;

import java.util.HashMap;
import java.util.function.Consumer;

import places.suggest.SuggestionType;

import events.FormParams;

public final class WaypointParamSetter implements Consumer {
    public final int waypointIndex;
    public final SuggestionType suggestionType;
    public final int listIndex;
    public final int listSize;

    public WaypointParamSetter(int waypointIndex, SuggestionType suggestionType, int listIndex, int listSize) {
        this.waypointIndex = waypointIndex;
        this.suggestionType = suggestionType;
        this.listIndex = listIndex;
        this.listSize = listSize;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        // The waypoint index is stored as given, without the +1 that is applied to the list
        // position.
        formParams.numbers.put("waypoint_index", (double) this.waypointIndex);
        formParams.putObject(this.suggestionType, "waypoint_type");
        // List index 0 becomes position 1, so the last item of a 5-item list reports position 5
        // with list_size 5.
        int position = this.listIndex + 1;
        HashMap numbers = formParams.numbers;
        numbers.put("index_in_list", (double) position);
        numbers.put("list_size", (double) this.listSize);
    }
}
