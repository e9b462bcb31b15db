// Written from its caller (app.accounts.PlaceRepository): the value mappers picked by kind that the place history's session stream uses.
package app.callbacks3;

import java.util.Optional;

/**
 * A one-value mapper picked by kind. Kind 27 (the place repository's session events, already
 * filtered to present ones) unwraps the Optional to its value.
 */
public final class MultiOperator implements Vh.i_2 {
    public final int kind;

    public MultiOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return ((Optional) value).get();
        }
    }
}
