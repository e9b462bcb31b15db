package errors;

/** A screen that shows an error: its state, and the view that shows the error's short code. */
public interface ErrorDisplay {
    void setState(int state);

    /** The view that shows the code; null when the screen has none. */
    CodeView getCodeView();

    /** Shows a short error code such as "[#sh_0a1b2c3d]". */
    interface CodeView {
        void showCode(String code, boolean animate);
    }
}
