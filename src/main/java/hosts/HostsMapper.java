// Written from its caller: app.dispatch.DispatchingSupplier (kind 12) turns the DNS answer for the server's hosts into host addresses.
package hosts;

import host.HostAddress;
import ip.IpType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns the DNS answer for the server's hosts into their addresses: the plain host (host) gets the
 * first resolved address of the answer, the secure host (secureHost) is kept by name on port 443;
 * either is left out when it is null. ipType is the address family the plain host was asked in.
 */
public final class HostsMapper implements Vh.i_2 {
    public final String host;
    public final String secureHost;
    public final IpType ipType;

    public HostsMapper(String host, String secureHost, IpType ipType) {
        this.host = host;
        this.secureHost = secureHost;
        this.ipType = ipType;
    }

    @Override
    public Object apply(Object answer) {
        Object first = answer;
        if (answer instanceof Collection) {
            Collection records = (Collection) answer;
            first = records.isEmpty() ? null : records.iterator().next();
        }
        List<HostAddress> hosts = new ArrayList<>(2);
        if (host != null) {
            HostAddress plain = new HostAddress();
            plain.host = host;
            plain.resolved = first == null ? null : first.toString();
            hosts.add(plain);
        }
        if (secureHost != null) {
            HostAddress secure = new HostAddress();
            secure.host = secureHost;
            secure.port = 443;
            hosts.add(secure);
        }
        return hosts;
    }
}
