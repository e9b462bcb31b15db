// Written from its caller (PreorderTimePresenter): maps the brand config the session's pipeline brings.
package metadata;

import app.api2.BrandConfig;
import app.functional.ValueMapper;

/**
 * A mapper by kind: 26 reads whether the brand takes pre-orders only (then the time picker hides
 * its book-now option).
 */
public final class MetadataMapper implements ValueMapper {
    public final int kind;

    public MetadataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                return ((BrandConfig) value).onlyPreOrdersMode;
            default:
                throw new IllegalStateException("MetadataMapper has no kind " + kind);
        }
    }
}
