package http;

import java.util.ArrayList;
import java.util.List;

/** Collects HTTP headers as a flat list: each name followed by its value. */
public final class HeaderListBuilder {
    public final List<String> namesAndValues = new ArrayList<>(20);
}
