package network

/**
 * The kind of network the device is connected over, with mobile networks grouped by generation;
 * value is the name reported for it.
 */
enum class ConnectionType(val value: String) {
    Unknown("Unknown"),
    WiFi("WiFi"),
    Mobile2G("Mobile2G"),
    Mobile3G("Mobile3G"),
    Mobile4G("Mobile4G"),
    Mobile5G("Mobile5G")
}
