package app.config;

/**
 * Where the services' stored configuration comes from; load reads it now (null when none was
 * stored).
 */
public interface ServiceConfig {
    Object load();
}
