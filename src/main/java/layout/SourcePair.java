package layout;

import app.pairs.LabeledValue;

/** An input's value labelled with the source it came from (a field of the top-up or card form). */
public final class SourcePair extends LabeledValue {
    public SourcePair(Enum source, Object value) {
        super(source, value);
    }
}
