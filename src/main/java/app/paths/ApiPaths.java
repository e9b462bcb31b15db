package app.paths;

/** Builds the paths of the server's HTTP API. */
public final class ApiPaths {

    private ApiPaths() {
    }

    /** base followed by id, with exactly one slash between them: join("/api/log/", "42") is "/api/log/42". */
    public static String join(String base, Object id) {
        String tail = String.valueOf(id);
        if (base.endsWith("/") && tail.startsWith("/")) return base + tail.substring(1);
        if (!base.endsWith("/") && !tail.startsWith("/")) return base + "/" + tail;
        return base + tail;
    }
}
