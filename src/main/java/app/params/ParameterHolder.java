package app.params;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named parameters gathered for one request or event; adding a name again replaces its value. */
public final class ParameterHolder {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
