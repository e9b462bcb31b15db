/*
 * Keeps one ordered bounds list, params first and then extraBounds, with paramCount marking the
 * split. Params [A, B] and extra [C] give [A, B, C] and paramCount 2.
 */
package app.util4;

import java.util.ArrayList;
import java.util.List;

public final class TypeParamInfo {
    public final ArrayList bounds;

    public final int paramCount;
    public final int kind;

    public int index;
    public int captureIndex;

    {
        index = 0;
        captureIndex = -1;
    }

    public TypeParamInfo(List extraBounds, List params, int kind) {
        int extraBoundsCount = extraBounds.size();

        bounds = new ArrayList<>(extraBoundsCount + params.size());
        paramCount = params.size();
        bounds.addAll(params);
        bounds.addAll(extraBounds);

        this.kind = kind;
    }
}
