// Written from its callers (SupportScreen): the consumer a child screen's id is handed to when the support screen opens it.
package app.mail;

import java.util.function.Consumer;

/**
 * Takes the id of a child screen the component opened and shows it (kind says which screen opened
 * it: 3 the legal entries, a support screen, shown as the get-in-touch screen).
 */
public final class EmptyPresenter implements Consumer<Object> {
    public final BaseComponent component;
    public final int kind;

    public EmptyPresenter(BaseComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void accept(Object childId) {
        ((app.navigation.ActivityNavigator) component.provider).openScreen(
                com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity.class, (Integer) childId, app.events3.CardScanResult.RIGHT_TO_LEFT);
    }
}
