package app.ui.contract;

/** A form field that shows a title; null clears it. */
public interface FieldView {
    void setTitle(String title);
}
