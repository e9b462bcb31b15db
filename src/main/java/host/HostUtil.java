package host;

import java.util.regex.Pattern;

/** Checks of host names and addresses, as configured endpoints give them. */
public final class HostUtil {

    private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");
    private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

    private HostUtil() {
    }

    /** Whether host is an IPv6 address (it has a colon; brackets around it are allowed). */
    public static boolean isIpv6Address(String host) {
        return host != null && host.indexOf(':') >= 0;
    }

    /** Whether host is a usable host name, IPv4 address or IPv6 address. */
    public static boolean isValid(String host) {
        if (host == null || host.isEmpty() || host.length() > 253) return false;
        if (isIpv6Address(host)) {
            String bare = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            return bare.matches("[0-9A-Fa-f:.]+") && bare.indexOf("::") == bare.lastIndexOf("::");
        }
        if (IPV4.matcher(host).matches()) return true;
        String name = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
        for (String label : name.split("\\.", -1)) {
            if (!LABEL.matcher(label).matches()) return false;
        }
        return true;
    }
}
