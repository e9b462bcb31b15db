package app.observable;

/** A result template: the key that each incoming value is paired with. */
public class ResultTemplate {
    public final Object key;

    public ResultTemplate(Object key) {
        this.key = key;
    }
}
