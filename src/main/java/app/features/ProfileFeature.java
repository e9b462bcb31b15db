// Written from its callers: MainScreen keeps the profile feature it takes from the feature registry
package app.features;

public final class ProfileFeature {
    public final ri.b_2 profile = ri.b_2.I(java.util.Optional.empty());

    public Sh.l updates() {
        return profile;
    }
}
