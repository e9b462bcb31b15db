package app.quota;

/**
 * A limit on how often something may happen: at most quota times per duration. Type 1 is a rule
 * of type "end" in the config, type 2 any other.
 */
public final class QuotaRule {
    public final int type;
    public final long duration;
    public final long quota;

    public QuotaRule(int type, long duration, long quota) {
        this.type = type;
        this.duration = duration;
        this.quota = quota;
    }
}
