/*
 * Two share-code constants: copy the code to the clipboard, or regenerate it.
 */
package app.events2;

public enum ShareCodeAction {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
