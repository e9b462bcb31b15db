// Written from its callers (app.navigation2.ScreenFactory kind 12 opens it).
package services;

import app.checkout.flow.BaseLocationScreen;

import events.Cache;

/**
 * The services screen, opened with nothing but the app's components.
 */
public class ServicePresenter extends BaseLocationScreen {
    public ServicePresenter(Cache cache) {
        super(cache);
    }
}
