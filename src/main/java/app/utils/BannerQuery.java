// Written from its callers: MainScreen's banner query (kind 1)
package app.utils;

public final class BannerQuery {
    public final Object repository;
    public final int kind;

    public BannerQuery(Object repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }
}
