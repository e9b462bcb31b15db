// Written from its caller: app.inapp.TipRatesProvider switch-maps each default-tips key through it (kind 16).
package app.prefs;

import app.document.Preferences;

import java.util.Optional;

/**
 * A function over the app's preferences, chosen by kind: 16 maps a preference key to the stream of
 * its stored value as a number (an Optional, empty when nothing or no number is stored), which
 * starts with the current value and follows each later write to the key.
 */
public final class PreferenceWrapper implements Vh.i_2 {
    public final Preferences preferences;
    public final int kind;

    public PreferenceWrapper(Preferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        if (kind != 16) {
            throw new IllegalStateException("Unknown preference function kind " + kind);
        }
        final String key = (String) o;
        final app.cache.PreferenceStore store = preferences.store;
        // The key's shared subject: it starts with the stored text and the store's writers push later values.
        final Sh.l values = (Sh.l) store.subjects.computeIfAbsent(key,
                k -> new ri.o_2(Optional.ofNullable(store.storage.getString(key))));
        return values.j((java.util.function.Function<Object, Object>) text -> {
            final String stored = (String) ((Optional) text).orElse(null);
            if (stored == null) {
                return Optional.empty();
            }
            try {
                return Optional.of(Double.valueOf(stored));
            } catch (NumberFormatException e) {
                return Optional.empty();
            }
        });
    }
}
