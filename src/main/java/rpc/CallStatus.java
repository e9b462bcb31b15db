package rpc;

import java.util.Objects;

/** The outcome of a remote call: its status code with an optional description; values are immutable. */
public final class CallStatus {
    /** The call ran past its deadline. */
    public static final CallStatus timedOut = new CallStatus(StatusCode.DEADLINE_EXCEEDED, null);

    public final StatusCode code;
    public final String description;

    public CallStatus(StatusCode code, String description) {
        this.code = Objects.requireNonNull(code, "code");
        this.description = description;
    }

    /** The same code with description replaced; this status is returned when it already has it. */
    public CallStatus withMessage(String message) {
        if (Objects.equals(description, message)) {
            return this;
        }
        return new CallStatus(code, message);
    }

    @Override
    public String toString() {
        return "CallStatus{code=" + code + ", description=" + description + "}";
    }
}
