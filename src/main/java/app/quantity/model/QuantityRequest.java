// Written from its caller app.checkout.flow.ScreenFactory (default kind): what a quantity picker asks for, its title, bounds and starting value.
package app.quantity.model;

public final class QuantityRequest {
    public final String title;
    public final int min;
    public final int max;
    public final int value;

    public QuantityRequest(String title, int min, int max, int value) {
        this.title = title;
        this.min = min;
        this.max = max;
        this.value = value;
    }
}
