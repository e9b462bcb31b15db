package app.flow3;

/** The passenger's stored wallet transactions, which the top-up service keeps beside its gateways. */
public interface TransactionStore {
}
