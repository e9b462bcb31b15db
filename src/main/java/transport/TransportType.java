package transport;

/** How a DNS query is sent: over HTTPS (DOH) or plain UDP. */
public enum TransportType {
    DOH,
    UDP
}
