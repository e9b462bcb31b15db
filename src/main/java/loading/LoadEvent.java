package loading;

import app.pairs.LabeledValue;

/** A request to the list loader (a LoadType, such as loading more) with its value. */
public final class LoadEvent extends LabeledValue {
    public LoadEvent(Enum type, Object value) {
        super(type, value);
    }
}
