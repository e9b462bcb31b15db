package topup;

import domain.TopUpMethod;

/** A top-up being prepared: the method chosen for it. */
public final class TopUpRequest {
    public TopUpMethod method;
}
