// Written from its callers: the network client MainScreen hands to its dispatch presenter
package app.net;

public final class NetworkClient {
}
