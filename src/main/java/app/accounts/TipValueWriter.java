/*
 * Stores the amount under the key as String.valueOf text, so 2.5 becomes "2.5" and 10 becomes
 * "10.0". When the preference store holds a subject for that key, it then pushes the new text to
 * it. owner.source must be the Preferences of a kind 0 RequestHelper.
 */
package app.accounts;

import java.util.Optional;

import app.cache.PreferenceStore;
import app.document.Preferences;
import app.storage.KeyValueStore;

public final class TipValueWriter implements app.functional.ThrowingRunnable {
    public final RequestHelper owner;
    public final String key;
    public final double value;
    
    public TipValueWriter(RequestHelper owner, String key, double value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        Preferences preferences = (Preferences) owner.source;
        // getClass() acts only as a null check on the preferences before any write.
        preferences.getClass();
        String text = String.valueOf(value);
        PreferenceStore cache = preferences.store;
        KeyValueStore storage = cache.storage;
        String key = this.key;
        storage.putString(key, text);
        // Without a subject for the key, nothing is emitted, but the value has already been
        // written to storage above.
        Sh.n_2 subject = (ri.o_2) cache.subjects.get(key);
        if (subject != null) {
            subject.onNext(Optional.ofNullable(text));
        }
    }
}
