package results;

/** Carries one result to the listeners it is handed to. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
