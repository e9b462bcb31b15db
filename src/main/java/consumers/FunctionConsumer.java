package consumers;

import app.checkout3.PlaceEditPresenter;
import app.messages.Waypoint;
import app.ride.ui.CardInfo;
import app.ride.ui.PlaceAction;

/**
 * Consumers of the place edit screen's streams, chosen by kind: kind 10 takes the address the user
 * picked on the address screen, makes it the place's waypoint and shows it, allowing save once it
 * has an address.
 */
public final class FunctionConsumer implements Vh.f_2 {
    public final PlaceEditPresenter presenter;
    public final int kind;

    public FunctionConsumer(PlaceEditPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10: {
                Waypoint picked = (Waypoint) value;
                PlaceEditPresenter target = presenter;
                target.waypoint = picked;
                target.emitActionWithValue(PlaceAction.ALLOW_SAVE, picked.address != null);
                target.emitActionWithValue(PlaceAction.SHOW_PLACE_INFO, new CardInfo(picked.address, target.customName, target.placeName));
                return;
            }
            default:
                throw new IllegalArgumentException("FunctionConsumer kind " + kind);
        }
    }
}
