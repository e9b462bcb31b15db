package storage;

import java.util.Optional;
import java.util.function.Function;

/**
 * Makes the subject that observers of one preference key share (kind 0): it starts with the stored
 * text (an Optional, empty when nothing is stored) and later writes to the key are pushed into it.
 */
public final class SubjectFactory implements Function<Object, Object> {
    public final int kind;
    public final PreferenceStorage storage;
    public final String key;

    public SubjectFactory(int kind, PreferenceStorage storage, String key) {
        this.kind = kind;
        this.storage = storage;
        this.key = key;
    }

    @Override
    public Object apply(Object ignored) {
        return new ri.o_2(Optional.ofNullable(storage.getString(key)));
    }
}
