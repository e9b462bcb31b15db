/*
 * Builds one StopItem per selection and numbers the items from a shared counter: each call
 * advances the counter and marks the item last when the new number equals lastIndex.
 */
package app.screen3;

import app.ride.ui.SelectionInfo;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class StopItemFactory implements Function<SelectionInfo, StopItem> {

    public final ScreenPresenter editor;
    public final AtomicInteger counter;
    public final int lastIndex;

    public StopItemFactory(ScreenPresenter editor, AtomicInteger index, int last) {
        this.editor = editor;
        this.counter = index;
        this.lastIndex = last;
    }

    @Override
    public StopItem apply(SelectionInfo selectionInfo) {
        // Java evaluates the arguments left to right, so counter.get() sees the value just
        // incremented; with the counter at 0 and lastIndex 3, the third call gives position 3,
        // marked last.
        StopItem stopItem = new StopItem(selectionInfo,
                editor.geocoder,
                counter.incrementAndGet(),
                counter.get() == lastIndex);
        return stopItem;
    }
}
