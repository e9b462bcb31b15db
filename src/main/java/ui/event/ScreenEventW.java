// Written from its caller (fare.tariff.TariffPresenter.handleAction): the tariff screen's event, an item select action and its value.
package ui.event;

/** An event of the tariff screen: its ItemSelectAction and the value it carries. */
public final class ScreenEventW extends ScreenEvent {
    public ScreenEventW(Enum action, Object value) {
        super(action, value);
    }
}
