/*
 * Immutable label and code pair for list diffing: the label decides identity and the code decides
 * content, so a row that keeps its label but changes its code counts as the same item, updated.
 */
package app.trip3;

import java.util.Objects;

import list.diff.DiffItemBase;

public final class CodeLabelPair extends DiffItemBase {
    public final String label, code;
    public CodeLabelPair(String label, String code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase other) {
        return (other instanceof CodeLabelPair) && Objects.equals(code, ((CodeLabelPair) other).code);
    }

    @Override
    public final boolean identityMatch(DiffItemBase other) {
        return (other instanceof CodeLabelPair) && Objects.equals(label, ((CodeLabelPair) other).label);
    }
}
