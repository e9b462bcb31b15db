package app.result;

/** A slot that a step fills with its result, for the code that handed it over to read afterwards. */
public final class ResultHolder {
    public Object result;
}
