package app.holder;

/**
 * Two values kept together, their meaning set by kind; pending and target name the first, clock
 * the second, as the holders that keep pending results and the server clock read them.
 */
public final class ResultPair implements java.util.function.BiFunction, tasks.TaskRunner {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object pending;
    public final Object target;
    public final Object clock;

    public ResultPair(int kind) {
        this(kind, null, null);
    }

    public ResultPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.pending = first;
        this.target = first;
        this.clock = second;
    }

    /**
     * The endpoint orchestrator config read from its JSON by the parser this pair holds first (a
     * ThrowingTransformer; app.embedded.EmbeddedConfigs builds such a pair as the configs' rule loader).
     */
    @SuppressWarnings("unchecked")
    public <T> T parseOrchestrator(json.JsonObject json) throws json.JsonException {
        return (T) ((app.api.ThrowingTransformer) first).transform(json);
    }

    /**
     * As the label function of a screen's request helper (the bonus screen, kind 21): the bonus
     * screen's event of the action and its value; other kinds keep the two values as a pair.
     */
    @Override
    public Object apply(Object action, Object value) {
        if (kind == 21) {
            return new ui.event.BonusEvent((Enum) action, value);
        }
        return new ResultPair(kind, action, value);
    }

    @Override
    public String toString() {
        return "ResultPair{" + first + ", " + second + "}";
    }
}
