package app.addressview;

import com.lanviren.taxi.passenger.view.PassengerSelectAddressActivity;
import java.util.function.Function;

/** Maps the address-input and location-card screens' views and events to what their presenters bind, one job per kind. */
public final class AddressViewMapper implements Function<Object, Object> {
    public final int kind;

    public AddressViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof com.lanviren.taxi.customer.view.CustomerSelectAddressActivity) {
            // The customer version of the screen (the one the program opens): its title row, its
            // progress, its search field, its map point row and its hint rows.
            com.lanviren.taxi.customer.view.CustomerSelectAddressActivity screen = (com.lanviren.taxi.customer.view.CustomerSelectAddressActivity) value;
            switch (kind) {
                case 0:
                    return new app.mapping2.ViewStateMapper(2).apply(screen);
                case 1:
                    return screen.progress.getValue();
                case 2:
                    return screen.addressEdit.getValue();
                case 3:
                    return screen.mapPointRow.getValue();
                case 4:
                    return screen.hintRows.getValue();
                default:
                    break;
            }
        }
        if (value instanceof com.lanviren.taxi.customer.view.CustomerSelectOnMapActivity && kind >= 7 && kind <= 13) {
            // The location card on the customer select-on-map screen: its views as its view mapper reads them.
            return new app.mapping2.ViewStateMapper(kind).apply(value);
        }
        switch (kind) {
            case 2:
                // The address text field of the select-address screen.
                return ((PassengerSelectAddressActivity) value).addressEdit.getValue();
            case 3:
            case 4:
                // The hints widget: it holds both the hint rows (4) and the select-on-map button (3).
                return ((PassengerSelectAddressActivity) value).hintsList.getValue();
            // kind 5: app/screen3/ScreenPresenter.java (clicked hint -> SELECT_HINT payload)
            // kind 7..13: app/screen3/ScreenPresenter.java (location card view -> exit button, service card,
            //   title, subtitle, pin, error view, select button)
            // kind 14: app/screen3/ScreenPresenter.java (function given to LocationDialogs.create)
            default:
                return value;
        }
    }
}
