package app.core3;

import app.callbacks.KeyedCallback;
import app.util2.LogHolder;
import app.util2.PermanentStorageUtils;
import java.util.HashMap;
import java.util.Optional;
import app.logging.Logger2;

/**
 * Uses for facilitation access to keys during update and get log string operation.
 *
 * @see LogUploader
 * @see LogManagerCallback
 */
public final class ErrorLogIndex {

    public HashMap keyIndex;

    static {
        // Only calls getLogger; the result is not kept.
        Logger2.getLogger(PermanentStorageUtils.class);
    }

    /**
     * Adds the log key to the index under the number held in its third "_" separated part.
     */
    public final void indexLogKey(String logKey) {
        getHashCodeOptional(logKey)
                .ifPresent(new KeyedCallback(6, this, logKey));
    }

    /**
     * For a key "a_b_42_c" this yields 42; it is empty when the key has fewer than three parts or
     * the third part is not an integer.
     */
    private Optional<Integer> getHashCodeOptional(String logKey) {
        try {
            return Optional.of(Integer.valueOf(logKey.split("_")[2]));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            LogHolder.logger.log(e, "LogManagementUtils getHashCodeOptional({}): {}", logKey, e.getClass().getSimpleName());
            return Optional.empty();
        }
    }

    /** The index (hash code of a log key to the key), under the name the log cleanup reads it by. */
    public final HashMap getEntries() {
        return keyIndex;
    }
}
