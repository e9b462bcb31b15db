package grouping;

/**
 * The state of one transaction-index rebuild: the account (store) whose transactions are filed,
 * and the index key made so far for each transaction kind (byKind, an EnumMap).
 */
public final class IndexQuery {
    public Object store;
    public Object byKind;

    public IndexQuery() {
    }
}
