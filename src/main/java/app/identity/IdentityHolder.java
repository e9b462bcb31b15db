package app.identity;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the id of the current identity, so a stored id can be checked against it. */
public final class IdentityHolder {
    public final AtomicReference<String> currentId = new AtomicReference<>();
}
