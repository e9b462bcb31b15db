package app.streamops;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.subjects.ValueSubject;

/**
 * The values of a state subject as a stream, each passed through the mapper; kind 3 is the
 * location subject's stream.
 */
public final class SubjectStream extends Observable2<Object> {
    public final ValueSubject<?> subject;
    public final ValueMapper mapper;
    public final int kind;

    public SubjectStream(ValueSubject<?> subject, ValueMapper mapper, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("SubjectStream has no kind " + kind);
        }
        this.subject = subject;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        subject.map(mapper).subscribeActual(observer);
    }
}
