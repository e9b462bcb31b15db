package com.google.protobuf;

/**
 * Builds one message: b is the message being filled. l() makes b a private copy before it is
 * changed, once a built message has been handed out; i() hands out the message as built.
 */
public final class v_2 {

    /** A message a builder can copy. */
    public interface Copyable {
        Object copy();
    }

    public Object b;
    private boolean shared;

    public v_2(Copyable message) {
        this.b = message;
    }

    /** Makes the message private to this builder again if a built copy was handed out. */
    public void l() {
        if (shared) {
            b = ((Copyable) b).copy();
            shared = false;
        }
    }

    /** The message as built; later changes go to a fresh copy. */
    public Object i() {
        shared = true;
        return b;
    }
}
