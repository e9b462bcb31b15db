// Written from its callers: MainScreen holds the vertical API in it
package app.api;

public final class ApiHolder {
    public final Object api;

    public ApiHolder(Object api) {
        this.api = api;
    }
}
