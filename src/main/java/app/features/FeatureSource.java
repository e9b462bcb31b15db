// Written from its callers: the settings source of a ride feature (MainScreen reads rideFeature.source.updates())
package app.features;

public final class FeatureSource {
    public final ri.b_2 values = ri.b_2.I(java.util.Optional.empty());

    public Sh.l updates() {
        return values;
    }
}
