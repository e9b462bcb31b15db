package merge;

import java.util.Collection;

/** Merges incoming items into the ones already held. */
public interface CollectionMerger {
    void accept(Collection<?> incoming, Collection<?> existing);
}
