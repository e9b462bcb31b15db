// Written from its caller (TextFormatter.bindField, the card form's invalid-field cases): a form field's texts, as TextPresenter shows them.
package app.strings;

/** A form field that shows a text under it: updateTexts shows an error text (null restores its caption). */
public interface FieldTexts {
    void updateTexts(String text);
}
