package app.dialog;

/**
 * Names one of a screen's dialogs by number; as the answer of its text-only buttons it gives the
 * number's ActionSupplier answer (0: none).
 */
public final class DialogId implements java.util.function.Supplier<Object> {
    public final int id;

    public DialogId(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        return new app.proto.ActionSupplier(id).get();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DialogId && ((DialogId) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "DialogId(" + id + ")";
    }
}
