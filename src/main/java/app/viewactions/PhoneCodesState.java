package app.viewactions;

import java.util.List;

/**
 * What the phone code list shows: every phone code, and the country code that is the current one;
 * the picker's state reads it as a PhoneCodeSelection (the codes and the chosen one).
 */
public final class PhoneCodesState extends app.contracts.PhoneCodeSelection {
    public final String countryCode;
    public final List phoneCodes;

    public PhoneCodesState(String countryCode, List phoneCodes) {
        super(phoneCodes, countryCode);
        this.countryCode = countryCode;
        this.phoneCodes = phoneCodes;
    }

    @Override
    public String toString() {
        return "PhoneCodesState(countryCode=" + countryCode + ", phoneCodes=" + phoneCodes + ")";
    }
}
