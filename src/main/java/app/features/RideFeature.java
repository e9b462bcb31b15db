// Written from its callers: MainScreen reads its availability and its settings updates
package app.features;

public final class RideFeature {
    /** Whether rides can be ordered; starts TRUE. */
    public final ri.b_2 available = ri.b_2.I(Boolean.TRUE);
    public final FeatureSource source = new FeatureSource();

    public Sh.l availability() {
        return available;
    }
}
