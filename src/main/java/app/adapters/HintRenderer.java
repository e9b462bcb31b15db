package app.adapters;

import places.suggest.SuggestionItem;

import java.util.function.Function;

/**
 * Renders one row of the address hints list as the text it shows: a suggestion shows its title,
 * anything else its plain text. The kind names the list the renderer was made for.
 */
public final class HintRenderer implements Function<Object, Object> {
    public final int kind;

    public HintRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (item instanceof SuggestionItem) {
            return ((SuggestionItem) item).getTitle();
        }
        return item == null ? "" : String.valueOf(item);
    }
}
