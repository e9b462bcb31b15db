// Written from its caller (MainMenuPresenter kind 26): maps the promo pipeline's brand configs to the become-a-driver link the menu offers.
package converters;

import java.util.Optional;
import java.util.function.Function;

import app.api2.BrandConfig;

public final class PromoMapper implements Function<Object, Object> {
    public final int kind;

    public PromoMapper(int kind) {
        this.kind = kind;
    }

    /** Kind 26: the brand's become-a-driver link while it is enabled, else empty (the menu's last input). */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26: {
                BrandConfig config = (BrandConfig) value;
                return Optional.ofNullable(config.becomeDriverLinkEnabled ? config.becomeDriverLink : null);
            }
            default:
                throw new IllegalStateException("PromoMapper has no kind " + kind);
        }
    }
}
