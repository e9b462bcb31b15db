// Written from its callers: MainScreen reads its availability and its settings updates
package app.features;

public final class RideFeature {
    /** The user's wallet (the profile repository the side menu reads its balance from). */
    private final di.provider.Provider wallet;
    public final FeatureSource source = new FeatureSource();

    public RideFeature(di.provider.Provider wallet) {
        this.wallet = wallet;
    }

    /** The wallet balance the main screen shows (an Optional, HomeEventHandler 12 reads it); empty while no wallet is held. */
    public Sh.l availability() {
        return ((holders.ProfileRepository) wallet.get()).observeProfile();
    }
}
