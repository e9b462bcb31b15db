package payments;

/** The payments component: api is the client payment requests go through. */
public interface PaymentsModule {
    Object getApi();
}
