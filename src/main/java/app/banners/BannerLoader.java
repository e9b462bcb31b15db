// Written from its callers: MainScreen builds the banner loader function over the API client
package app.banners;

public final class BannerLoader {
    public final Object client;

    public BannerLoader(Object client) {
        this.client = client;
    }
}
