package config;

/** The connection settings a session was opened with (kept by TradeSessionController and TaggedDispatcher kind 21). */
public final class ConnectionConfig {
}
