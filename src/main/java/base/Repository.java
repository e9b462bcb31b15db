package base;

import app.rx.Single;

/** A DNS client over one scheme: resolves a request (the TLS settings to look up) to its answer. */
public abstract class Repository {

    public abstract Single resolve(Object request);
}
