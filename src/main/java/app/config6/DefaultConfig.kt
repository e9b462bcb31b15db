/*
 * Subclass of ConfigBase that passes false for both base constructor arguments.
 */
package app.config6

class DefaultConfig : ConfigBase(
    false,
    false
)
