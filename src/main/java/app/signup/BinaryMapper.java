// Written from its callers (AuthController kind 4, AuthHandler kind 23): the sign-in steps' mappers, by kind (app.functional.BinaryMapper is another type).
package app.signup;

import app.functional.ValueMapper;
import app.rx.Completable;

/**
 * Kind 4: the session's reply to an authentication request, passed on as it is to the session's
 * handlers. Kind 23: a closed verification screen, turned into a completion (the sign-in itself
 * goes on through the code the screen submitted).
 */
final class BinaryMapper implements ValueMapper {
    final int kind;

    BinaryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 23:
                return Completable.of(value);
            case 4:
            default:
                return value;
        }
    }
}
