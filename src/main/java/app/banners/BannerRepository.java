// Written from its callers: MainScreen observes the home's recent places (HomeEventHandler 10 and 11 show them)
package app.banners;

/** The home's recent places: the place history (app.accounts.PlaceRepository) of the saved places' load task. */
public final class BannerRepository {
    /** Gives the saved places' load task (an app.loading.LoadTask over the place repository). */
    public final di.provider.Provider loadTask;

    public BannerRepository(di.provider.Provider loadTask) {
        this.loadTask = loadTask;
    }

    /** The places as they are, then after each change. */
    public Sh.l observe(Object query) {
        return ((app.accounts.PlaceRepository) ((app.loading.LoadTask) loadTask.get()).repository).observePlaces();
    }
}
