package app.region;

import state.EditTextState;
import state.GroupedListState;
import state.ImageState;
import state.StyledTextState;
import state.TextState;

/**
 * The screen where the passenger picks a country, as its presenter knows it: the search box and
 * the list of regions, sectioned under headers. A controller's view (app.events3.Subscriber): the
 * phone code picker's state (app.screen2.StateStore) is bound to it.
 */
public interface RegionPickerView extends app.events3.Subscriber {

    GroupedListState getRegionList();

    EditTextState getSearchBox();

    /** The kinds of rows of the region list; the ordinal is the row's view type. */
    enum ItemType {
        REGION,
        HEADER
    }

    /** A section header row: its text. */
    interface HeaderItem {
        TextState getHeaderText();
    }

    /** A region row: the country's name (styled), its flag and its phone code. */
    interface RegionItem {
        StyledTextState getNameStyle();

        ImageState getFlag();

        TextState getCode();
    }
}
