package viewevents;

/**
 * The code to show in the code field, with the number of digits the code has.
 */
public final class SetCodeEvent {
    public final String code;
    public final int codeLength;

    public SetCodeEvent(String code, int codeLength) {
        this.code = code;
        this.codeLength = codeLength;
    }

    @Override
    public String toString() {
        return "SetCodeEvent(code=" + code + ", codeLength=" + codeLength + ")";
    }
}
