/*
 * Holds one static Logger2 made for the SamplerConstants class.
 */
package app.distribution;

import app.logging.Logger2;

public abstract class SamplerConstants {

    public static final Logger2 logger = Logger2.forClass(SamplerConstants.class);
}
