// Written from its caller (app.document.CrashReportHandler, kind 1's list mapping): maps one item of a list.
package app.lists;

import java.util.function.Function;

/**
 * Maps one list item; kind picks how. Kind 29 (the phone-code list's label mapping) gives the item's
 * text form; a null item stays null.
 */
public final class ListMapper implements Function<Object, Object> {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item == null ? null : String.valueOf(item);
    }
}
