package Q1;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for facebook-core's AccessToken (shortened Q1.a_2): the token e of user w in app v, its
 * permissions b, declined c and expired d permissions, source f, expiry a, last refresh, data
 * access expiry A and graph domain B.
 */
public class a_2 {
    public final Date a;
    public final Set<Object> b;
    public final Set<Object> c;
    public final Set<Object> d;
    public final String e;
    public final Object f;
    public final Date lastRefresh;
    public final String v;
    public final String w;
    public final Date A;
    public final String B;

    public a_2(String token, String applicationId, String userId, Collection permissions,
               Collection declinedPermissions, Collection expiredPermissions, Object source,
               Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime, String graphDomain) {
        this.e = token;
        this.v = applicationId;
        this.w = userId;
        this.b = copy(permissions);
        this.c = copy(declinedPermissions);
        this.d = copy(expiredPermissions);
        this.f = source;
        this.a = expirationTime;
        this.lastRefresh = lastRefreshTime;
        this.A = dataAccessExpirationTime;
        this.B = graphDomain;
    }

    private static Set<Object> copy(Collection values) {
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet<Object>(values));
    }
}
