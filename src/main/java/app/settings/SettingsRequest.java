// Written from its callers (app.cache.CallableTask kind 12): a settings fetch, the fetcher and the data it sends.
package app.settings;

/**
 * One settings fetch: the fetcher (an app.spi.SettingsFetcher) and the request data (an
 * app.settingsdata.SettingsConfig).
 */
public final class SettingsRequest {
    public final Object fetcher;
    public final Object requestData;

    public SettingsRequest(Object fetcher, Object requestData) {
        this.fetcher = fetcher;
        this.requestData = requestData;
    }
}
