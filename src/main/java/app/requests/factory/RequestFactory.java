package app.requests.factory;

import app.requests.list.RequestList;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the request chain (a RequestList) from its steps.
 */
public class RequestFactory {
    public RequestList build(List items) {
        return new RequestList(new ArrayList(items));
    }
}
