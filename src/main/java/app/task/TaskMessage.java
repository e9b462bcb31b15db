package app.task;

/**
 * The editable form of one part of a request while it is being built: kind says which part
 * (9 a tunnel, whose body is the tunnel name), body holds its value, null for none.
 */
public final class TaskMessage {
    public final int kind;
    public Object body;

    public TaskMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "TaskMessage{kind=" + kind + ", body=" + body + "}";
    }
}
