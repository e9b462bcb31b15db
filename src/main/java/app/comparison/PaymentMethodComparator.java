package app.comparison;

import java.util.Arrays;

import app.api2.PaymentMethod;
import app.util4.StringUtils;

/**
 * Tells whether two payment methods are the same choice: both absent, or of one class with the
 * same wire content (type, name and whatever the kind of method adds, such as its account).
 */
public final class PaymentMethodComparator {
    private PaymentMethodComparator() {
    }

    public static boolean isSame(PaymentMethod first, PaymentMethod second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.getClass() != second.getClass()) {
            return false;
        }
        return Arrays.equals(StringUtils.encodeUnchecked(first), StringUtils.encodeUnchecked(second));
    }
}
