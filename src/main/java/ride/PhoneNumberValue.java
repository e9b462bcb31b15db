package ride;

/** A phone number to dial, as a trip screen hands it to the dialer. */
public final class PhoneNumberValue {
    public final String value;

    public PhoneNumberValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PhoneNumberValue(value=" + this.value + ")";
    }
}
