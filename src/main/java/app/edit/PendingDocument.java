package app.edit;

import app.messages.ProfileDocument;

/**
 * A profile document as the document store keeps it (one entry per document name) and as the
 * documents list shows it as a row: the document as stored, the text typed so far, whether it was
 * changed or deleted since it was loaded, whether it is being sent (enabled) or loaded, and
 * whether its last save failed.
 */
public final class PendingDocument {
    public ProfileDocument original;
    public String editedContent;
    public boolean modified;
    public boolean deleted;
    public boolean enabled;
    public boolean loading;
    public boolean failed;

    public PendingDocument(ProfileDocument original) {
        this.original = original;
        this.editedContent = original.content;
    }

    /** A text passes when it is not blank and matches the whole of the document's pattern, or there is no pattern. */
    public boolean isValid(String candidate) {
        if (candidate == null || candidate.trim().isEmpty()) {
            return false;
        }
        String pattern = original.pattern;
        return pattern == null || pattern.isEmpty() || java.util.regex.Pattern.compile(pattern).matcher(candidate).matches();
    }
}
