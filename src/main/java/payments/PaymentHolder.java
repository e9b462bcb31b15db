package payments;

/** A payment profile as the store holds it: its details (a ProfileDetails) and whether it is inactive. */
public final class PaymentHolder {
    public final Object details;
    public boolean inactive;

    public PaymentHolder(Object details, boolean inactive) {
        this.details = details;
        this.inactive = inactive;
    }

    public boolean isInactive() {
        return inactive;
    }
}
