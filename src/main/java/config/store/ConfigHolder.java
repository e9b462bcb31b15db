/*
 * Mutable holder exposing one public Address reference named config.
 */
package config.store;

import app.messages.Address;

public final class ConfigHolder {
  public Address config;
}
