package reactive;

/** A stream an observer can subscribe to, under the name the route screen gives it. */
public interface StreamSource extends app.rx.StreamSource {
}
