// Stand-in for the Facebook Android SDK: LoggingBehavior under the short name the code calls (Q1.A_2).
package Q1;

/** What a debug log line is about. */
public enum A_2 {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO
}
