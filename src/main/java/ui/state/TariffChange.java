package ui.state;

import app.pairs.LabeledValue;

/**
 * A change of a field of the tariff picker (a TariffField constant) with its value.
 */
public final class TariffChange extends LabeledValue {
    public TariffChange(Enum field, Object value) {
        super(field, value);
    }
}
