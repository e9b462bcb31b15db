/*
 * One callback class for the address flow, where the variant picks the step and acts on the
 * AddressPresenter it holds. Consumer variants store a chosen waypoint and finish (0, 3), show or
 * hide progress (4, 6), store the hint list (7), or show it (any other). Mapper variants turn a
 * query into a lookup stream (default), an index into a stored hint (1), or a hint into a resolved
 * waypoint stream (2).
 */
package app.checkout3;

import java.util.List;

import app.address.mapping.HintSelectionMapper;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import places.suggest.HintItem;
import app.messages.Waypoint;
import app.pairs.LabeledValue;
import app.tracking.ObjectHandler;
import app.ride.ui.AddressEvent;
import app.rx.SingleResult;
import app.rx.single.MappedSingle;

public final class PresenterCallback implements ValueConsumer, ValueMapper {
    public final int variant;
    public final AddressPresenter presenter;
    /**
     * The place-pick screen (WaypointPresenter), which hands a callback of variant 1 to its map as
     * the map's listener; null for the address screen's callbacks.
     */
    public final WaypointPresenter waypointPresenter;

    public PresenterCallback(AddressPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.waypointPresenter = null;
    }

    public PresenterCallback(WaypointPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = null;
        this.waypointPresenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object option) {
        // Variants 0 and 3 end the screen with the waypoint as its result, and 4 and 6 switch
        // progress on and off around each lookup.
        switch (variant) {
            case 0:
                Waypoint waypoint = (Waypoint) option;
                presenter.address = waypoint;
                presenter.finish();
                break;
            case 3:
                Waypoint waypoint3 = (Waypoint) option;
                presenter.address = waypoint3;
                presenter.finish();
                break;
            case 4:
                String query = (String) option;
                AddressPresenter addressPresenter = presenter;
                addressPresenter.emitActionWithValue(AddressEvent.SHOW_PROGRESS, true);
                break;
            case 7:
                // Replaces the previous list rather than merging into it, so a click's index
                // refers to the last stored search.
                List<HintItem> options = (List<HintItem>) option;
                presenter.options = options;
                break;
            case 6:
                List<HintItem> hintItems = (List<HintItem>) option;
                AddressPresenter addressPresenter2 = presenter;
                addressPresenter2.emitActionWithValue(AddressEvent.SHOW_PROGRESS, false);
                break;
            default:
                List<HintItem> hintItems1 = (List<HintItem>) option;
                AddressPresenter addressPresenter1 = presenter;
                addressPresenter1.emitActionWithValue(AddressEvent.SHOW_HINTS, hintItems1);
                break;
        }
    }

    @Override
    public Object apply(Object option) {
        switch (variant) {
            case 2: {
                HintItem hint = (HintItem) option;
                AddressPresenter addressPresenter = this.presenter;
                // The hint's own value drives a second lookup, and HintSelectionMapper turns its
                // single result into a waypoint value. asStream lets the caller's switchMap
                // consume it.
                SingleResult coordinates = addressPresenter.session.followupPlacesList(hint.hint);
                HintSelectionMapper mapper = new HintSelectionMapper(addressPresenter, hint);
                return FlowUtils.assembleSingle(new MappedSingle(coordinates, mapper, 1)).asStream();
            }
            case 1: {
                LabeledValue tuple = (LabeledValue) option;
                // The clicked position indexes the stored options: with three hints, index 2
                // yields the third, while an index of 3 or more makes get throw
                // IndexOutOfBoundsException.
                Integer index = (Integer) tuple.value;
                List<HintItem> options = this.presenter.options;
                return options.get(index);
            }
            default: {
                String query = (String) option;
                // The typed query is looked up, and its single result is mapped by
                // ObjectHandler(28) into the list that the consumer variants 6, 7 and the default
                // then handle.
                SingleResult coordinates1 = presenter.session.followupPlacesList(1, query);
                ObjectHandler callback1 = new ObjectHandler(28);
                return FlowUtils.assembleSingle(new MappedSingle(coordinates1, callback1, 1)).asStream();
            }
        }
    }
}
