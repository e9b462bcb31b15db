package input;

/** The editor a text change is made through; edits between begin and end reach the IME as one change. */
public interface TextInputConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
