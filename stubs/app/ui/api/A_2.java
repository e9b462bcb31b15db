// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.A_2): one measurement flag, its key and default.
package app.ui.api;

/** A flag: a(override) gives the override when there is one, else the default. */
public final class A_2 {
    public final String key;
    public final Object defaultValue;

    public A_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
