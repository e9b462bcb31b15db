package app.selectors;

import java.util.function.Function;

/** Maps the card form's view to the widget each of its presenters binds, one per kind. */
public final class SelectorExtractor implements Function<Object, Object> {
    public final int kind;

    public SelectorExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 25..29: app/binding/CardFormViewModel.java (view -> header, progress indicator, card number field, add-card button, scan-card button),
            // the add-card screen's views as the card form's view extractor (app.payment.ValueExtractor 25-29) reads them.
            default:
                return new app.payment.ValueExtractor(kind).apply(value);
        }
    }
}
