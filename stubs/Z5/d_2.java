// Stands in for firebase-config's CustomSignals (shortened Z5.d_2): the signals a builder collected.
package Z5;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, String> a;

    public d_2(c_2 builder) {
        this.a = new HashMap<>(builder.a);
    }
}
