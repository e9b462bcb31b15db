/*
 * Presents the saved places screen. It binds views and services, loads the place list from the
 * repository, and turns edit events into navigation, cache updates or a preference write.
 * bindViewModel sets delegate, dataSource, viewModel and actions, which subscribeToEvents and
 * handleAction then read, so bindViewModel has to run first. The loaded list is kept in
 * savedPlaces, and the edit and reorder handlers index into it.
 */
package app.checkout3;

import app.accounts.PlaceRepository;
import app.analytics.AnalyticsEventBase;
import app.background.PlaceCache;
import app.cache.CacheQuery;
import app.databinding.SavedPlacesBinding;
import app.demo.DemoController;
import app.session.SessionComponent;
import app.document.CrashReportHandler;
import app.document.Preferences;
import app.http.HttpHeader;
import app.loading.LoadTask;
import app.locale2.AppComponent;
import app.mapping.PlaceListMapper;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import app.navigation2.WalletScreenRouter;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.pipeline.CacheStep;
import app.screen3.ScreenPresenter;
import app.cache.PreferenceStore;
import app.analytics.Analytics;
import app.geocoding.MapRenderer;
import app.util4.SimpleEntry;
import app.weather.ActionRunnable;
import events.Cache;
import places.suggest.SavedPlace;
import ui.event.PlacesEditAction;
import ui.event.PlacesEditEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class SavedPlacesPresenter extends OrderNavigationBase {

    /**
     * Navigation context used to open the add screen, the edit screen and the waypoint dialog.
     */
    public Context2 actions;

    public LoadTask dataSource;

    /**
     * Latest list from the repository, stored by the mode 1 consumer. The positions carried by
     * edit and reorder events index into this list.
     */
    public List<? extends SavedPlace> savedPlaces;

    /**
     * Built in bindViewModel from preferences and a scheduler. Its preferences are also written by
     * the ordinal 5 event.
     */
    public DemoController viewModel;

    public SavedPlacesPresenter(Cache cache) {
        super(cache);
    }

    /**
     * Logs the view event, then streams repository entries through PlaceListMapper 13. The mode 1
     * consumer records each list in savedPlaces, and the mode 2 consumer subscribed at the end
     * shows it and may start the demo.
     */
    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        int defaultValue = AnalyticsEventBase.DEFAULT_VALUE;
        Analytics.logEvent("ca_saved_places_view");
        Sh.l entries = ((PlaceRepository) this.dataSource.repository).getEntries();
        PlaceListMapper placeListMapper = new PlaceListMapper(13);
        Sh.l mapped = Z2.g_2.v(new fi.H_2(entries, placeListMapper, 3));
        PlacesListConsumer placesListConsumer = new PlacesListConsumer(this, 1);
        Xh.f_2.EmptyConsumer emptyConsumer = Xh.f_2.d;
        Xh.c_2 emptyAction = Xh.f_2.c;
        Sh.l stored = Z2.g_2.v(new fi.w_2(mapped, placesListConsumer, emptyConsumer, emptyAction));
        PlacesListConsumer showPlaces = new PlacesListConsumer(this, 2);
        m5.d_2 errorHandler = Xh.f_2.e;
        ai.i_2 observer = new ai.i_2(showPlaces, errorHandler);
        stored.d(observer);
        this.disposables.d(new Th.c_2[]{observer});
    }

    /**
     * Styles the toolbar, sets the title texts and the list listener, and hands the screen
     * presenter to delegate. It then captures the load task, the demo controller and the
     * navigation context.
     */
    @Override
    public final void bindViewModel(AppComponent appComponent) {
        ServiceBundle services = appComponent.session.services();
        X2.a_2.c(services);
        ScreenPresenter screenPresenter = new ScreenPresenter(services, 1);
        SavedPlacesBinding binding = (SavedPlacesBinding) screenPresenter.binding;
        binding.toolbar.setIcon(screenPresenter.icons.get("ARROW_LEFT"));
        binding.toolbar.setTint(screenPresenter.colors.palette().primary());
        binding.title.setText(screenPresenter.strings().savedPlacesTitle());
        binding.subtitle.setText(screenPresenter.strings().savedPlacesSubtitle());
        binding.list.setListener(new CrashReportHandler(23));
        screenPresenter.geocoder = (MapRenderer) appComponent.configProvider.get();
        this.delegate = screenPresenter;
        this.dataSource = appComponent.loadTask();
        SessionComponent sessionComponent = appComponent.session;
        Preferences options = sessionComponent.preferences();
        X2.a_2.c(options);
        Sh.s_2 scheduler = sessionComponent.scheduler();
        X2.a_2.c(scheduler);
        this.viewModel = new DemoController(options, scheduler);
        Context2 bindings = appComponent.bindings.navigation();
        X2.a_2.c(bindings);
        this.actions = bindings;
    }

    /**
     * Dispatches on the PlacesEditAction ordinal held in the event's label. The type of value
     * depends on the ordinal: an Integer for 2 and 4, a SimpleEntry of two Integers for 3, and
     * unused for 0, 1 and 5.
     */
    @Override
    public final void handleAction(LabeledValue action) {
        PlacesEditEvent screenEventY = (PlacesEditEvent) action;
        PlacesEditAction placesEditAction = (PlacesEditAction) screenEventY.label;
        Object value = screenEventY.value;
        int ordinal = placesEditAction.ordinal();
        if (ordinal != 0) {
            Th.b_2 disposables = this.disposables;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Ordinal 5 stores the string form of true under the swipe demo key.
                            // If a subject is registered for that key, it also pushes the same
                            // value so that observers see it without rereading.
                            if (ordinal == 5) {
                                Preferences preferences = this.viewModel.preferences;
                                String shown = String.valueOf(true);
                                PreferenceStore store = preferences.store;
                                store.editor.putString("DEMO_SWIPE_FOR_PLACES_LIST", shown);
                                Sh.n_2 subject = (ri.o_2) store.subjects.get("DEMO_SWIPE_FOR_PLACES_LIST");
                                if (subject != null) {
                                    subject.onNext(Optional.ofNullable(shown));
                                }
                            }
                        } else {
                            // Ordinal 4 passes the event's integer and the repository's place
                            // cache into a CacheQuery, runs it, and keeps the subscription in
                            // disposables.
                            int intValue = ((Integer) value).intValue();
                            PlaceCache placeCache = ((PlaceRepository) this.dataSource.repository).state;
                            disposables.d(Z2.g_2.t(new bi.f_2(new CacheQuery(placeCache, intValue, 1), 2)).k());
                        }
                    } else {
                        // Ordinal 3 moves one place on a copy of savedPlaces. It removes the place
                        // at fromIndex, then inserts it at toIndex, or appends it when toIndex is
                        // past the shortened end. For [A, B, C] with 0 to 2, removing A leaves [B,
                        // C]; 2 is not below 2, so A is appended, giving [B, C, A].
                        SimpleEntry simpleEntry = (SimpleEntry) value;
                        int fromIndex = ((Integer) simpleEntry.key).intValue();
                        int toIndex = ((Integer) simpleEntry.value).intValue();
                        ArrayList arrayList = new ArrayList(this.savedPlaces);
                        // An out-of-range fromIndex throws IndexOutOfBoundsException before
                        // anything is sent to the cache.
                        Object remove = arrayList.remove(fromIndex);
                        if (toIndex < arrayList.size()) {
                            arrayList.add(toIndex, remove);
                        } else {
                            arrayList.add(remove);
                        }
                        ArrayList arrayList2 = new ArrayList(arrayList.size());
                        int index = 0;
                        // Pairs each place id with its new 1-based position, because index is
                        // incremented before it is used: [B, C, A] gives B to 1, C to 2, A to 3.
                        // Every place is sent, not only the moved one.
                        while (index < arrayList.size()) {
                            Integer placeId = ((SavedPlace) arrayList.get(index)).id;
                            index++;
                            arrayList2.add(new HttpHeader(placeId, Integer.valueOf(index)));
                        }
                        PlaceCache placeCache2 = ((PlaceRepository) this.dataSource.repository).state;
                        disposables.d(Z2.g_2.t(new bi.f_2(new ActionRunnable(19, placeCache2, arrayList2), 2)).k());
                    }
                } else {
                    // Ordinal 2 logs the click and opens the edit screen for the place at the
                    // given index in savedPlaces. An index outside the list throws.
                    int defaultValue = AnalyticsEventBase.DEFAULT_VALUE;
                    Analytics.logEvent("ca_saved_places_edit_place_click");
                    SavedPlace savedPlace = this.savedPlaces.get(((Integer) value).intValue());
                    Context2 context2 = this.actions;
                    disposables.d(context2.open(this, new app.checkout.flow.ScreenFactory(22, context2, savedPlace), new WalletScreenRouter(context2, 12)).k());
                }
            } else {
                // Ordinal 1 logs the click and opens the add screen, then passes its result
                // through CacheStep 9. The output goes to the mode 0 PlacesListConsumer, whose
                // apply opens a dialog for a Waypoint.
                int defaultValue = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.logEvent("ca_saved_places_add_new_click");
                Context2 context22 = this.actions;
                ScreenFactory screenFactory = new ScreenFactory(context22, 1);
                NavigationHandler navigationHandler = new NavigationHandler(context22, 8);
                Sh.g_2 screen = context22.navigate(this, screenFactory, navigationHandler);
                CacheStep cacheStep = new CacheStep(9);
                Sh.g_2 filtered = Z2.g_2.u(new di.v_2(screen, cacheStep, 0));
                PlacesListConsumer placesListConsumer = new PlacesListConsumer(this, 0);
                disposables.d(Z2.g_2.t(new bi.a_2(5, filtered, placesListConsumer)).k());
            }
        } else {
            // Ordinal 0 does nothing but call onComplete.
            onComplete();
        }
    }
}
