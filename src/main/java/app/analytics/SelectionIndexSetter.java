/*
 * Records an item's one-based position and whether it was selected.
 */
package app.analytics;

import java.util.function.Consumer;

import events.FormParams;

public final class SelectionIndexSetter implements Consumer {
    public final int index;
    public final boolean selected;

    public SelectionIndexSetter(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        // putObject takes the value first and the key second.
        formParams.putObject(Boolean.valueOf(this.selected), "selected");
        // Index 0 is stored as 1.0.
        formParams.numbers.put("index", (double) (this.index + 1));
    }
}
