package app.hostdata;

/** A list of server hosts as its resolver reads it: get gives the current host (or the list state). */
public interface HostList {
    Object get();
}
