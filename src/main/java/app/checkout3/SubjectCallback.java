// Written from its callers: MainScreen's permission answer (kind 0): tells the subject whether the permission was granted
package app.checkout3;

public final class SubjectCallback implements Vh.f_2 {
    public final ri.b_2 subject;
    public final int kind;

    public SubjectCallback(ri.b_2 subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void accept(Object granted) {
        subject.onNext(granted);
    }
}
