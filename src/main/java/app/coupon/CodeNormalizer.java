/*
 * Turns typed promo text into a canonical code. Mode 0 unwraps an Optional, giving null when it is
 * empty, and hands a present value to a fresh mode-1 instance, which writes its result back into
 * the owner's code field.
 */
package app.coupon;

import app.presenter3.TextPresenter;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

public final class CodeNormalizer implements Function {
    // 0: maps an optional code, otherwise: normalizes a single code
    public final int mode;
    public final PromoFlow owner;

    public CodeNormalizer(PromoFlow owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0: {
                Optional optional = (Optional) arg;
                Function codeSelector = new CodeNormalizer(owner, 1);
                return optional.map(codeSelector).orElse(null);
            }
            default: {
                // Only the space character is removed, and Locale.ROOT avoids locale-specific case
                // rules, so " ab 12 " becomes "AB12".
                String input = ((String) arg).replace(" ", "");
                String code = input.toUpperCase(Locale.ROOT);
                TextPresenter state = ((CouponPresenter) owner.model).state;
                state.setValue(code);
                return code;
            }
        }
    }
}
