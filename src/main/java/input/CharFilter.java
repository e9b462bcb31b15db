package input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter that keeps only the allowed characters of what is typed or pasted; with no
 * allowed set, everything passes.
 */
public final class CharFilter implements InputFilter {
    private String allowed;

    public void setAllowedCharacters(String allowed) {
        this.allowed = allowed;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String allowedNow = allowed;
        if (allowedNow == null) {
            return null;
        }
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (allowedNow.indexOf(c) >= 0) {
                if (kept != null) {
                    kept.append(c);
                }
            } else if (kept == null) {
                kept = new StringBuilder(end - start);
                kept.append(source, start, i);
            }
        }
        // null keeps the input as typed; otherwise the allowed characters replace it.
        return kept == null ? null : kept;
    }
}
