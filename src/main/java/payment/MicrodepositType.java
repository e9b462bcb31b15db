package payment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the microdeposits that verify a bank account are made, by the code the server gives
 * ("amounts": two small amounts, "descriptor_code": one deposit with a code in its descriptor);
 * UNKNOWN when the code is missing or not one of these.
 */
public enum MicrodepositType {
    UNKNOWN("unknown"),
    AMOUNTS("amounts"),
    DESCRIPTOR_CODE("descriptor_code");

    /** Every type, for lookups by code. */
    public static final List<MicrodepositType> all = Collections.unmodifiableList(Arrays.asList(values()));

    public final String code;

    MicrodepositType(String code) {
        this.code = code;
    }
}
