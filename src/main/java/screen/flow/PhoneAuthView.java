package screen.flow;

/** The phone sign-in screen's view, as its controller reaches it (the sign-in activity). */
public interface PhoneAuthView {
}
