package app.contracts;

import java.util.List;

/** The phone codes a picker offers and the code chosen among them. */
public class PhoneCodeSelection {
    public final List codes;
    public final String selectedCode;

    public PhoneCodeSelection(List codes, String selectedCode) {
        this.codes = codes;
        this.selectedCode = selectedCode;
    }

    @Override
    public String toString() {
        return "PhoneCodeSelection(codes=" + this.codes + ", selectedCode=" + this.selectedCode + ")";
    }
}
