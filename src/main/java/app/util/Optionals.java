package app.util;

import app.checkout.state.StreamNode;
import app.subjects.ValueSubject;
import node.NodeBase;

import java.util.Optional;

/** Reads the value a holder of the order form holds now (a node, a value subject, an Optional), or null when it holds none. */
public final class Optionals {
    private Optionals() {
    }

    public static Object unwrap(Object holder) {
        if (holder instanceof NodeBase) {
            return ((NodeBase) holder).getValue();
        }
        if (holder instanceof StreamNode) {
            return unwrap(((StreamNode) holder).results);
        }
        if (holder instanceof ValueSubject) {
            return ((ValueSubject) holder).getValue();
        }
        if (holder instanceof Optional) {
            return ((Optional) holder).orElse(null);
        }
        return holder;
    }
}
