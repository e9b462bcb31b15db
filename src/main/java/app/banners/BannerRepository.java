// Written from its callers: MainScreen observes the home banners
package app.banners;

public final class BannerRepository {
    public final BannerLoader loader;
    public final ri.b_2 banners = ri.b_2.I(java.util.Collections.emptyList());

    public BannerRepository(BannerLoader loader) {
        this.loader = loader;
    }

    /** The banners for a query, as they are loaded. */
    public Sh.l observe(Object query) {
        return banners;
    }
}
