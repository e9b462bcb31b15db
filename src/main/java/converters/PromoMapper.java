// Written from its caller (MainMenuPresenter kind 26): maps the promo pipeline's items to whether a promo is on offer.
package converters;

import java.util.Collection;
import java.util.Optional;
import java.util.function.Function;

public final class PromoMapper implements Function<Object, Object> {
    public final int kind;

    public PromoMapper(int kind) {
        this.kind = kind;
    }

    /** Kind 26: true when the item holds something (a non-empty list or optional, or any other value). */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26:
                if (value instanceof Optional) {
                    return ((Optional<?>) value).isPresent();
                }
                if (value instanceof Collection) {
                    return !((Collection<?>) value).isEmpty();
                }
                return value != null;
            default:
                throw new IllegalStateException("PromoMapper has no kind " + kind);
        }
    }
}
