package app.logging;

/** A named tag that log lines of one area are written under, with the logger that writes them. */
public final class LogTag {
    public final String name;
    public final Logger logger;

    public LogTag(String name) {
        this.name = name;
        this.logger = new Logger(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
