package j6;

/** The phone-number parser's failure: an error type and a message (thrown when a number can't be parsed). */
public final class b_2 extends Exception {
    public final int a;
    public final String b;

    public b_2(int errorType, String message) {
        super(message);
        this.a = errorType;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Error type: " + a + ". " + b;
    }
}
