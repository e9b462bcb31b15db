package app.hostlists;

import app.hostdata.HostList;

import java.util.List;

/** Makes the host list a resolver reads from the hosts of a scheme. */
public interface HostListFactory {
    HostList create(List<String> hosts);
}
