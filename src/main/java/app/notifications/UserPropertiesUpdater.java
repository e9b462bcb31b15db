/*
 * Writes boolean session values into AppPropertiesCache or snapshots its properties, depending on
 * the type.
 */
package app.notifications;

import app.cache4.AppPropertiesCache;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import rxutil.SingletonHolder;

import java.util.HashMap;

public final class UserPropertiesUpdater implements ValueConsumer, ValueMapper {
    public final int type;
    public final AppPropertiesCache properties;

    /**
     * The tracker argument is not kept; this constructor always gives type 1, which writes
     * user_authorized.
     */
    public UserPropertiesUpdater(AppPropertiesTracker appPropertiesTracker, AppPropertiesCache appPropertiesCache) {
        this.type = 1;
        this.properties = appPropertiesCache;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                String valueOf = String.valueOf(bool);
                // Type 0 writes customer_newbie; a null Boolean becomes the string "null".
                this.properties.putProperty("customer_newbie", valueOf.toLowerCase());
                return;
            default:
                // Unboxing means a null value throws NullPointerException here.
                String valueOf2 = String.valueOf(((Boolean) obj).booleanValue());
                this.properties.putProperty("user_authorized", valueOf2 != null ? valueOf2.toLowerCase() : null);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        SingletonHolder singletonHolder = (SingletonHolder) obj;
        // Returns a copy, so later changes to the cache do not alter a snapshot already handed on.
        return new HashMap(this.properties.properties);
    }

    public UserPropertiesUpdater(AppPropertiesCache appPropertiesCache, int i) {
        this.type = i;
        this.properties = appPropertiesCache;
    }
}
