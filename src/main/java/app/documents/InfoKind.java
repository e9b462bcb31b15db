/*
 * Enumerates two kinds, USER_INFO and DOCUMENTS, with no fields or behaviour.
 */
package app.documents;

public enum InfoKind {
    USER_INFO,
    DOCUMENTS;

    private InfoKind() {
    }
}
