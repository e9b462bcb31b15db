// Written from its callers: MainScreen maps the vertical selection's session (kind 1)
package app.sessions;

public final class SessionMapper {
    /** The held value. */
    public final Object value;
    public final int kind;

    public SessionMapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
