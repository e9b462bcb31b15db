// Written from its caller (app.mapping.ValueMapper, kind 20: the address screen's hints list): one row of the hints list.
package app.hints;

import app.geocoding.MapRenderer;
import places.suggest.HintItem;
import places.suggest.SuggestionItem;
import places.suggest.SuggestionType;

/**
 * A row of the address hints list: the hint it shows (its type, title and id, which the list's
 * renderer and click mapping read) and the geocoder the screen formats addresses with.
 */
public final class HintPresenter implements SuggestionItem {
    public final HintItem hint;
    public final MapRenderer geocoder;

    public HintPresenter(HintItem hint, MapRenderer geocoder) {
        this.hint = hint;
        this.geocoder = geocoder;
    }

    @Override
    public SuggestionType getType() {
        return hint.getType();
    }

    @Override
    public String getTitle() {
        return hint.getTitle();
    }

    @Override
    public String getId() {
        return hint.getId();
    }
}
