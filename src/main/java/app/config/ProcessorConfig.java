package app.config;

/**
 * The settings the processor is built with, handed over with its start arguments.
 */
public interface ProcessorConfig {
}
