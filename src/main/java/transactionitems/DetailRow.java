package transactionitems;

/**
 * One row of a transaction's details: its type code (1 price, 2 date, 3 time, 4 amount; see
 * EnumUtil.indexOf) and the value shown for it.
 */
public final class DetailRow {
    public final int type;
    public final Object value;

    public DetailRow(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
