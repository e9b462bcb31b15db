// Written from its callers (app.core2.ScreenWorkflow's coupon screen), as app.coupon.CodeNormalizer does for the promo screen.
package coupon;

import app.core2.ScreenWorkflow;
import app.presenter3.TextPresenter;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

/**
 * Mode 0 unwraps an Optional code and delegates to a mode-1 instance; mode 1 cleans one code
 * (plain spaces removed, upper case) and writes it back into the coupon screen's code field.
 */
public final class CodeChangeMapper implements Function {
    public final ScreenWorkflow owner;
    public final int mode;

    public CodeChangeMapper(ScreenWorkflow owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0: {
                // An empty Optional yields null and never touches the field.
                return ((Optional) arg).map(new CodeChangeMapper(owner, 1)).orElse(null);
            }
            default: {
                String code = ((String) arg).replace(" ", "").toUpperCase(Locale.ROOT);
                TextPresenter field = ((CouponScreen) owner.delegate).code;
                field.setValue(code);
                return code;
            }
        }
    }
}
