// Written from its callers (widgets.ActionButton.setButtonConfigurer, fare.tariff.TariffPresenter): the look a screen gives its action button.
package styling;

/**
 * The look a screen asks of its action button (ActionButton.setButtonConfigurer), by kind; the
 * tariff screen gives 22.
 */
public final class ButtonConfigurer {
    public final int kind;

    public ButtonConfigurer(int kind) {
        this.kind = kind;
    }
}
