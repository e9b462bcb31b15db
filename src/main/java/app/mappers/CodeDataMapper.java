package app.mappers;

import java.util.function.Predicate;

/** Tests the sign-in screen's values by kind (4: an auth reply worth handing on; 23: a phone code worth applying). */
public final class CodeDataMapper implements Vh.j_2, Predicate<Object> {
    public final int kind;

    public CodeDataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 4:
                // kind 4: app/signup/AuthController.java (auth replies, filtered before the result consumer)
                return value != null;
            case 23:
                // kind 23: app/signup/AuthController.java (each phone code that passes is applied)
                return value != null;
            default:
                return true;
        }
    }
}
