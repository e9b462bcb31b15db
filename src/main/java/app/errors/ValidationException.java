/*
 * Final, concrete unchecked AppException that carries only a message.
 */
package app.errors;

public final class ValidationException extends AppException {

    public ValidationException(String msg) {
        super(msg);
    }

}
