/*
 * Supplies steps through a single getSteps method, with no default.
 */
package app.steps;

import Sh.l;

public interface StepSource {
    l getSteps();
}
