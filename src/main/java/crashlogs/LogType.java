package crashlogs;

/**
 * Kinds of saved instrumentation reports; the order matches the file-name prefixes the report
 * writer picks by ordinal (analysis_log_, anr_log_, crash_log_, shield_log_, thread_check_log_).
 */
public enum LogType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck
}
