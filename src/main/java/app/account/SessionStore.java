// Written from its callers: MainScreen maps the selected session with it
package app.account;

public final class SessionStore {
    public final ri.b_2 session = ri.b_2.I(java.util.Optional.empty());
}
