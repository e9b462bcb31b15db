/*
 * Forwards a value into a subject, with kind choosing the expected type: 0 phone code, 1 text
 * reader, 2 boolean and any other kind a numeric value. A value of another type fails the cast
 * with a ClassCastException before anything is emitted.
 */
package app.signup;

import list.diff.NumericValue;
import app.phone2.PhoneCode;
import app.contracts.TextReader;
import app.subjects.EventSubject;
import subjects.Subject;

import java.util.function.Consumer;

public final class OnNextConsumer implements Consumer {
    public final int kind;
    public final Subject subject;

    public OnNextConsumer(EventSubject eventSubject, int i) {
        this.kind = i;
        this.subject = eventSubject;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.subject.onNext((PhoneCode) obj);
                return;
            case 1:
                this.subject.onNext((TextReader) obj);
                return;
            case 2:
                this.subject.onNext((Boolean) obj);
                return;
            default:
                this.subject.onNext((NumericValue) obj);
                return;
        }
    }
}
