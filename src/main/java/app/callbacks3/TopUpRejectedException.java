/*
 * Throwable carrying a rejected top-up's message and API error list, which TopUpDispatcher scans
 * for an invalid phone number.
 */
package app.callbacks3;

import java.util.ArrayList;
import java.util.List;

public final class TopUpRejectedException extends Throwable {
    public final List errors;

    public TopUpRejectedException(String str, ArrayList list) {
        super(str);
        this.errors = list;
    }
}
