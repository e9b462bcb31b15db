package payment;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;

import app.api2.CorporateAccountPaymentMethod;
import app.api2.PaymentMethod;
import app.messages.PaymentMethodType;

/**
 * Helpers for choosing among the payment methods a ride offers.
 */
public final class PaymentUtils {
    private PaymentUtils() {
    }

    /** The methods by their type, each type's methods in list order; methods without a type are left out. */
    public static EnumMap<PaymentMethodType, List<PaymentMethod>> groupByType(List<?> methods) {
        EnumMap<PaymentMethodType, List<PaymentMethod>> byType = new EnumMap<>(PaymentMethodType.class);
        if (methods == null) {
            return byType;
        }
        for (Object item : methods) {
            PaymentMethod method = (PaymentMethod) item;
            if (method != null && method.paymentMethodType != null) {
                byType.computeIfAbsent(method.paymentMethodType, type -> new ArrayList<>()).add(method);
            }
        }
        return byType;
    }

    /**
     * True where both are the same corporate account (same account and merchant ids); other
     * methods are the same where their type and name are.
     */
    public static boolean sameAccount(PaymentMethod saved, PaymentMethod offered) {
        if (saved == null || offered == null) {
            return saved == offered;
        }
        if (saved instanceof CorporateAccountPaymentMethod && offered instanceof CorporateAccountPaymentMethod) {
            CorporateAccountPaymentMethod a = (CorporateAccountPaymentMethod) saved;
            CorporateAccountPaymentMethod b = (CorporateAccountPaymentMethod) offered;
            return Objects.equals(a.corporateAccountId, b.corporateAccountId) && Objects.equals(a.merchantId, b.merchantId);
        }
        return saved.paymentMethodType == offered.paymentMethodType && Objects.equals(saved.name, offered.name);
    }
}
