package app.dialog;

/** Names one of a screen's dialogs by number, so a dialog's answer can be told apart from another's. */
public final class DialogId {
    public final int id;

    public DialogId(int id) {
        this.id = id;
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
