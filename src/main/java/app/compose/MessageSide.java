/*
 * Side of the conversation an item belongs to, picked from RecipientItem's mine flag.
 */
package app.compose;

public enum MessageSide {
    RECIPIENT,
    MY
}
