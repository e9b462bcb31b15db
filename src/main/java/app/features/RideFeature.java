// Written from its callers: MainScreen reads its availability and its settings updates
package app.features;

public final class RideFeature {
    /** The wallet balance the main screen shows (an Optional, HomeEventHandler 12 reads it); empty until known. */
    public final ri.b_2 available = ri.b_2.I(java.util.Optional.empty());
    public final FeatureSource source = new FeatureSource();

    public Sh.l availability() {
        return available;
    }
}
