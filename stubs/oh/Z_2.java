package oh;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for gRPC's Metadata (shortened oh.Z_2): the request headers, as name and value pairs in order. */
public final class Z_2 {
    public final List<String[]> entries = new ArrayList<>();

    public void put(String name, String value) {
        entries.add(new String[] {name, value});
    }
}
