// Written from its callers (RemoteFirstLoader, LocalFirstLoader): the saved places query a place loader runs on its load task.
package query;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import app.accounts.PlaceRepository;
import app.loading.LoadTask;
import places.suggest.SavedPlace;

/**
 * The saved places whose name or address holds the query text (all of them for an empty query),
 * as a stream that follows the repository's snapshots. mode is the loader's query mode (0 the
 * remote-first loader, 1 the local-first one).
 */
public final class QueryRequest implements Supplier<Sh.l> {
    public final String query;
    public final int mode;
    public final LoadTask task;

    public QueryRequest(String query, int mode, LoadTask task) {
        this.query = query;
        this.mode = mode;
        this.task = task;
    }

    @Override
    public Sh.l get() {
        PlaceRepository repository = (PlaceRepository) task.repository;
        return repository.observePlaces().j((java.util.function.Function<Object, Object>) this::filter);
    }

    /** The places of one snapshot that match the query. */
    public List filter(Object snapshot) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List result = new ArrayList();
        for (Object item : (List) snapshot) {
            SavedPlace place = (SavedPlace) item;
            if (needle.isEmpty() || matches(place.getDisplayName(), needle)
                    || (place.place != null && matches(place.place.displayName, needle))) {
                result.add(place);
            }
        }
        return result;
    }

    private static boolean matches(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
