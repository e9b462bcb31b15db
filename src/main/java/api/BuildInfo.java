package api;

import app.api2.Environment;

/** What the session knows of the app's build: the server environment it runs against. */
public final class BuildInfo {
    public final Environment environment;

    public BuildInfo(Environment environment) {
        this.environment = environment;
    }
}
