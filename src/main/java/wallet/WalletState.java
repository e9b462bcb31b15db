package wallet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the order screen knows for the wallet check: the selected service class and its tariffs,
 * the payment methods (also indexed by merchant) and the wallet's answer for the trip.
 */
public final class WalletState {

    /** How the state was made; the order presenter makes it with 1. */
    public final int mode;

    /** The selected service class (a StatePair), or null before the first selection. */
    public Object selectedClass;

    /** The tariffs of the selected service class; null until one is selected. */
    public List tariffs;

    /** Company id by tariff id, rebuilt on each class selection. */
    public final Map companyByTariff = new HashMap<>();

    /** The same map (company id by tariff id), under the name the availability request's builder reads. */
    public final Map idMapping = companyByTariff;

    /** The last payment methods received; empty until the first update. */
    public Collection methods = Collections.emptyList();

    /** The payment methods by merchant id; the last method wins for a merchant. */
    public final Map methodsByMerchant = new HashMap<>();

    /** The wallet's availability results for the trip; null until the wallet has answered. */
    public List selections;

    public WalletState(int mode) {
        this.mode = mode;
    }
}
