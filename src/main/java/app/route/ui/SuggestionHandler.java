/*
 * Serves the route form as three callbacks on one presenter. As a ValueMapper it turns code-loader
 * events into delete or confirm actions, by the presenter's lastSource. As a ResultCallback it
 * binds a LocationItem to a list row's icon and labels. As a BinaryMapper it turns a chosen item
 * and position into a SELECT_HINT event.
 */
package app.route.ui;

import app.strings.TextFormatter;

import app.customer.list.TripInfoViewHolder;
import app.functional.BinaryMapper;
import app.functional.ValueMapper;
import app.icons.IconResourceMapper;
import app.presenter3.ListPresenter2;
import app.ride.ui.DeleteMode;

import list.diff.FareListSpec;
import list.diff.NumericValue;
import list.diff.ResultCallback;

import ui.event.ListEntry;
import ui.event.PickupDestinationAction;
import ui.event.ScreenEventU;

public final class SuggestionHandler implements ResultCallback, ValueMapper, BinaryMapper {
    public final RoutePresenter presenter;

    public SuggestionHandler(final RoutePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Any lastSource other than DELETE, null included, gives CONFIRM.
     */
    @Override
    public Object apply(final Object o) {
        return new ScreenEventU(
                presenter.lastSource == DeleteMode.DELETE
                        ? PickupDestinationAction.DELETE
                        : PickupDestinationAction.CONFIRM,
                null);
    }

    /**
     * The row holder must be a TripInfoViewHolder, because the icon and both labels are set on its
     * views.
     */
    @Override
    public void onEvent(final Object o, final FareListSpec fareListSpec) {
        final LocationItem item = (LocationItem) o;
        final RouteCallback viewHolder = (RouteCallback) fareListSpec;

        final IconResourceMapper resourceResolver = presenter.iconMapper;
        // cases follow the declaration order of SuggestionType
        switch (item.type.ordinal()) {
            // Type ordinal 0 gets the favorite icon and ordinals 1 to 3 the drop-off icon; for any
            // other type the icon is not set here.
            case 0:
                TextFormatter.applyIcon(
                        resourceResolver, "ADDRESS_FAVORITE", ((TripInfoViewHolder) viewHolder).primaryView);
                break;

            case 1:
            case 2:
            case 3:
                TextFormatter.applyIcon(
                        resourceResolver, "ADDRESS_DROPOFF", ((TripInfoViewHolder) viewHolder).primaryView);
                break;
        }
        ((TripInfoViewHolder) viewHolder).secondaryView.setLabel(item.title);
        ((TripInfoViewHolder) viewHolder).tertiaryView.setLabel(item.subtitle);
    }

    @Override
    public Object apply(final Object object, final Object o2) {
        final LocationItem item = (LocationItem) object;
        final int position = ((NumericValue) o2).index;
        // The count is read from the list's current items each time, so for a list of five rows
        // picked at index 2, the entry carries position 2 and count 5.
        final int itemCount =
                ((ListPresenter2) ((RouteView) presenter.view).waypoints.listAdapter.target).items.size();

        final ListEntry listEntry = new ListEntry(item.waypoint, item.title, position, itemCount);
        return new ScreenEventU(
                PickupDestinationAction.SELECT_HINT, listEntry);
    }
}
