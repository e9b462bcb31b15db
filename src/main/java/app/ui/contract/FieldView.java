package app.ui.contract;

/** A form field that shows a title; null clears it. */
public interface FieldView {
    void setTitle(String title);

    /** The field's value (a text, or what the field shows); null clears it. */
    void setValue(Object value);

    /** The hint shown while the field is empty; null clears it. */
    void setHint(String hint);

    /** The error shown under the field; null clears it. */
    void setError(String error);

    /** The caption shown under the field; null clears it. */
    void setCaption(String caption);
}
