/*
 * Keeps two one-way flags taken from tariffs: active comes from asap booking and locked from
 * future booking. Resolve uses them to override a boolean.
 */
package app.settings2;

import app.api2.Tariff;

import app.logging.Logger2;

public final class StickyFlags {
   /**
    * Update only ever moves these from false to true, so once a flag is true, later tariffs cannot
    * clear it.
    */
   public boolean active = false;
   public boolean locked = false;

   static {
      Logger2.forClass(StickyFlags.class);
   }

   public final void update(Tariff tariff) {
      if (!this.active) {
         this.active = tariff.asapBooking;
      }

      if (!this.locked) {
         this.locked = tariff.futureBooking;
      }
   }

   public final boolean resolve(boolean value) {
      // Trace: value true with locked false gives false; value true with locked true gives true;
      // value false gives active.
      return value && !this.locked ? false : value || this.active;
   }
}
