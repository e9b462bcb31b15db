package collection;

import java.util.HashMap;

/** A plain hash map the resolvers and menu holders fill as they go, made with its initial capacity. */
public class AddPaymentAccountInfo extends HashMap<Object, Object> {
    public AddPaymentAccountInfo(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }
}
