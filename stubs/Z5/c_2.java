// Stands in for firebase-config's CustomSignals.Builder (shortened Z5.c_2): a holds the signals being built.
package Z5;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    /** The signals by key; a null value removes that signal when set. */
    public Map<String, String> a = new HashMap<>();
}
