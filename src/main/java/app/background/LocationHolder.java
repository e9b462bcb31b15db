package app.background;

import java.util.HashMap;
import java.util.LinkedHashMap;

import androidx.lifecycle.ViewModelStore;
import app.rx.ClientContext;
import app.subjects.EventSubject;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A holder of shared state, in the roles its owners give it: the passenger's last known location
 * with the streams of device and server updates (made with a scheduler); a keyed store of items
 * with pending entries and streams of updates and removals; or the view models of a store owner,
 * made by the factory on first use (made with a store, a factory and creation extras). The
 * values are typed by the owner that reads them.
 */
public final class LocationHolder {

    public final ClientContext clientContext;
    public Object location;
    public final Object deviceUpdates = new subjects.StateSubject();
    public final Object serverUpdates = new subjects.StateSubject();

    public final Object items = new HashMap<Object, Object>();
    public final Object pending = new HashMap<Object, Object>();
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
    public final Object updates = new EventSubject();
    public final Object removals = new EventSubject();
    public final Object subject = new EventSubject();
    public Object value;
    public Object scheme;
    public Object appContext;
    /** The product usage tokens the card metadata lookup's analytics carry (a Set of strings), or null. */
    public Object productTags;
    /** The analytics events the card metadata setup reported, oldest first: each the event and its publishable key. */
    public final java.util.List<Object[]> firedAnalytics = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public final ViewModelStore store;
    public final Object factory;
    public final Object creationExtras;

    public LocationHolder() {
        this(null, null, null, null);
    }

    public LocationHolder(ClientContext clientContext) {
        this(clientContext, null, null, null);
    }

    public LocationHolder(ViewModelStore store, Object factory, Object creationExtras) {
        this(null, store, factory, creationExtras);
    }

    private LocationHolder(ClientContext clientContext, ViewModelStore store, Object factory, Object creationExtras) {
        this.clientContext = clientContext;
        this.store = store;
        this.factory = factory;
        this.creationExtras = creationExtras;
    }

    /**
     * The view model of modelClass kept under key, made and kept on first use: by the factory when
     * it is a function of the model class, else by the model's no-argument constructor.
     */
    /** Reports an analytics event of the card metadata setup with the publishable key it was made for. */
    public void fireAnalyticsEvent(com.stripe.android.networking.PaymentAnalyticsEvent event, String publishableKey) {
        firedAnalytics.add(new Object[] {event, publishableKey});
    }

    @SuppressWarnings("unchecked")
    public Object get(KClass<?> modelClass, String key) {
        Object model = store.get(key);
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        if (type.isInstance(model)) {
            return model;
        }
        try {
            if (factory instanceof java.util.function.Function) {
                model = ((java.util.function.Function<Class<?>, Object>) factory).apply(type);
            } else {
                model = type.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
        store.put(key, model);
        return model;
    }

    /** Reports what goes wrong with the held items (a removal of an item it does not hold). */
    public final app.logging.Logger2 logger = app.logging.Logger2.forClass(LocationHolder.class);
}
