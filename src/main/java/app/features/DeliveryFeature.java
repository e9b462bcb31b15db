// Written from its callers: MainScreen keeps the delivery feature it takes from the app component
package app.features;

public final class DeliveryFeature {
    public final ri.b_2 available = ri.b_2.I(Boolean.FALSE);

    public Sh.l availability() {
        return available;
    }
}
