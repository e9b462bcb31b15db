package tariffinfo;

import java.util.Collections;
import java.util.List;

/**
 * What the order screen tells about one service class's tariff: its rows of information.
 */
public final class TariffInfo {
    private final List<Object> items;

    public TariffInfo(List<?> items) {
        this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
    }

    public List<Object> getItems() {
        return items;
    }
}
