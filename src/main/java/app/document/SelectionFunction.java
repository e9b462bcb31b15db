/*
 * Works on one SelectionState, chosen by kind. Kind 0 decides whether it differs from a stored
 * Optional; kind 1 sets its content and any other kind sets its points. Those two change the held
 * object itself and return it.
 */
package app.document;

import java.util.Optional;

import app.edit.SelectionState;

/**
 * Compares or updates a selection state.
 *
 */
public final class SelectionFunction implements Vh.i_2 {

    public final int kind;
    public final SelectionState document;

    public SelectionFunction(SelectionState document, int kind) {
        this.kind = kind;
        this.document = document;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Optional value = (Optional) obj;
                // An empty Optional counts as different, so a selection is always passed on when
                // nothing is stored yet.
                if (!value.isPresent() || !((SelectionState) value.get()).equals(
                        document)) {
                    return Sh.g_2.j(
                            document);
                }
                return Z2.g_2.u(
                        di.o_2.a);

            case 1:
                String content = (String) obj;

                document.content = content;
                return document;

            default:
                String points = (String) obj;

                document.points = points;
                return document;
        }
    }
}
