package validation;

import java.util.regex.Pattern;

/**
 * One filled-in profile document as the requirement check reads it: the typed value and whether
 * it was marked valid, the stored record it points to, and the pattern a value must match.
 */
public final class DocumentEntry {
    public boolean valid;
    public String value;
    public Record record;
    public final String pattern;

    public DocumentEntry(String pattern, String value, boolean valid, Record record) {
        this.pattern = pattern;
        this.value = value;
        this.valid = valid;
        this.record = record;
    }

    /** A value passes when it is not blank and matches the whole pattern, or there is no pattern. */
    public boolean isValid(String candidate) {
        if (candidate == null || candidate.trim().isEmpty()) {
            return false;
        }
        return pattern == null || pattern.isEmpty() || Pattern.compile(pattern).matcher(candidate).matches();
    }

    /** The stored document record: alias is the name it is kept under, null before it was saved. */
    public static final class Record {
        public final String alias;

        public Record(String alias) {
            this.alias = alias;
        }
    }
}
