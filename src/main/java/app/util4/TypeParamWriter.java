/*
 * Writes TypeParamInfo entries between angle brackets, separated by slashes. Kind 0 writes E. Any
 * other kind writes a 1-based number, prefixed with sup while index is below paramCount. An entry
 * whose captureIndex is above 0 then gets c and that index; captureIndex starts at -1.
 */
package app.util4;

import java.util.LinkedList;

import app.text.SignaturePart;
import app.format.TextBuilder;

public final class TypeParamWriter implements SignaturePart {
    public final TypeParamInfo last;
    public final LinkedList params;

    public TypeParamWriter(LinkedList params, TypeParamInfo last) {
        this.params = params;
        this.last = last;
    }

    @Override
    public final void appendTo(TextBuilder sb) {
        StringBuilder out = sb.buffer;

        sb.appendText("<");
        for (Object obj : params) {
            var param = (TypeParamInfo) obj;
            var kind = param.kind;
            var numTypeParams = param.paramCount;

            if (kind == 0) {
                sb.appendText("E");
            } else {
                if (param.index < numTypeParams) {
                    sb.appendText("sup");
                }
                // 1-based number, counted anew after the first numTypeParams entries
                var number = param.index;
                // With paramCount 2, index 0 gives sup1, index 1 gives sup2, index 2 gives 1, and
                // index 3 gives 2.
                if (number < numTypeParams) {
                    number++;
                } else {
                    number++;
                    number -= numTypeParams;
                }
                out.append(number);
            }
            if (param.captureIndex > 0) {
                out.append('c');
                out.append(param.captureIndex);
            }

            // The slash is left out only after the entry that is last itself, compared by
            // identity.
            if (param != last) {
                sb.appendChar('/');
            }
        }
        sb.appendText(">");
    }
}
