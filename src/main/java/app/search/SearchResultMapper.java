// Written from its caller (app.document.DocumentJob): maps a search's server answer to the maybe of its results.
package app.search;

import app.messages.AutocompleteResponse;

/**
 * Maps an answer of a search request, the kind chosen at construction: 13 turns an autocomplete
 * response into a maybe of its hints, empty when the server sent none.
 */
public final class SearchResultMapper implements Vh.i_2 {
    public final int kind;

    public SearchResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13: {
                java.util.List hints = ((AutocompleteResponse) value).hints;
                return Sh.g_2.m(hints == null || hints.isEmpty() ? null : hints);
            }
            default:
                throw new IllegalStateException("Unknown search result kind " + kind);
        }
    }
}
