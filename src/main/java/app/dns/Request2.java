package app.dns;

import app.dns2.DnsQuestion;

import java.util.Objects;

import text.MessageFormatter;

public final class Request2 {
    public final String subnet;
    public final DnsQuestion question;

    /**
     * Either argument may be null; equals and hashCode use null-tolerant comparisons.
     */
    /** The sync request form (DispatchingSupplier kind 4): its event and item streams and its tracker. */
    public Object eventSubject;
    public Object itemSubject;
    public Object lastEvent;
    public Object items;
    public Tracker tracker;

    /** Tracks a sync request: completion is what is pending; run marks it done. */
    public static class Tracker implements Runnable {
        public app.rx.Completion completion;
        public boolean done;

        @Override
        public void run() {
            done = true;
        }
    }

    /** Binds this request in envelope: a completion that reads supplier (a Supplier) once it runs. */
    public app.rx.Completion bind(Object envelope, Object supplier) {
        return new app.rx.Completion() {
            @Override
            public void subscribeActual(app.rx.CompletableObserver observer) {
                observer.onSubscribe(new app.disposables.Cancellable() { });
                try {
                    if (supplier instanceof java.util.function.Supplier) ((java.util.function.Supplier<?>) supplier).get();
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }
        };
    }

    public Request2(DnsQuestion question, String subnet) {
        this.question = question;
        this.subnet = subnet;
    }

    /**
     * Two requests are equal only when the class matches exactly and both question and subnet
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null ||
                Request2.class != o.getClass()) {
            return false;
        }
        Request2 request2 = (Request2) o;
        return Objects.equals(question, request2.question) &&
                Objects.equals(subnet, request2.subnet);
    }

    @Override
    public int hashCode() {
        return Objects.hash(question, subnet);
    }

    /**
     * The subnet is shown quoted so an empty value stays visible in logs.
     */
    @Override
    public String toString() {
        return MessageFormatter.concat("Request{question=", String.valueOf(question), ", subnet='", subnet, "'}");
    }
}
