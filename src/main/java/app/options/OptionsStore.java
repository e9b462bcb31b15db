package app.options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api2.OptionType;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Keeps the ride options the passenger selected (in list order). updates emits each new selection;
 * the current one is read with getSelected.
 */
public final class OptionsStore {
    public final PublishSubject<List<OptionType>> updates = PublishSubject.create();
    private List<OptionType> selected = Collections.emptyList();

    public synchronized List<OptionType> getSelected() {
        return selected;
    }

    public void setSelected(List<OptionType> options) {
        List<OptionType> copy = Collections.unmodifiableList(new ArrayList<>(options));
        synchronized (this) {
            selected = copy;
        }
        updates.onNext(copy);
    }
}
