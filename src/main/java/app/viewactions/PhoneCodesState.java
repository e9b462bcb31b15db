package app.viewactions;

import java.util.List;

/** What the phone code list shows: every phone code, and the country code that is the current one. */
public final class PhoneCodesState {
    public final String countryCode;
    public final List phoneCodes;

    public PhoneCodesState(String countryCode, List phoneCodes) {
        this.countryCode = countryCode;
        this.phoneCodes = phoneCodes;
    }

    @Override
    public String toString() {
        return "PhoneCodesState(countryCode=" + countryCode + ", phoneCodes=" + phoneCodes + ")";
    }
}
