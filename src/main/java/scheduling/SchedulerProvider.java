package scheduling;

import app.scheme.SchemeOptions;

/**
 * The ClientHello options one wallet connection chain builds: one instance is shared by every step
 * of the chain (the scheme step, the extension-selector step and the final emit).
 */
public class SchedulerProvider extends SchemeOptions {
}
