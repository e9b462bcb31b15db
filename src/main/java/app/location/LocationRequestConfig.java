package app.location;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Dialog text plus item sets; both sets are wrapped read-only, but changes to the passed sets
 * still show through.
 */
public final class LocationRequestConfig {
    public final String title;
    public final String description;
    public final Set allowedItems;
    public final Set blockedItems;

    public LocationRequestConfig(String str, String str2, Set set, HashSet set2) {
        this.title = str;
        this.description = str2;
        this.allowedItems = Collections.unmodifiableSet(set);
        this.blockedItems = Collections.unmodifiableSet(set2);
    }

    /** The missing location features the dialog is about (the first set). */
    public Set getFeatures() {
        return allowedItems;
    }

    /** The title and description, under the names the location dialog builder reads. */
    public String getTitleRes() {
        return title;
    }

    public String getMessageRes() {
        return description;
    }
}
