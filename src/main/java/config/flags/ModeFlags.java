/*
 * Answers feature-flag queries from one mode fixed at construction. Mode 0 enables flag A and
 * returns MODE_SECONDARY. Mode 1 enables flag B and returns MODE_PRIMARY. Any other mode disables
 * every flag and returns MODE_SECONDARY. Flag C is false in every mode, and modeFor ignores its
 * key.
 */
package config.flags;

import app.config5.FeatureFlags;
import app.config5.ModeSource;

public final class ModeFlags implements FeatureFlags {
   public final int mode;
   
   public ModeFlags(int mode) {
      this.mode = mode;
   }
   
   @Override
   public final boolean isFlagA() {
      switch(this.mode) {
         case 0:
            return true;
         case 1:
            return false;
         default:
            return false;
      }
   }
   
   @Override
   public final boolean isFlagB() {
      switch(this.mode) {
         case 0:
            return false;
         case 1:
            return true;
         default:
            return false;
      }
   }
   
   @Override
   public final boolean isFlagC() {
      switch(this.mode) {
         case 0:
            return false;
         case 1:
            return false;
         default:
            return false;
      }
   }
   
   @Override
   public final ModeSource modeFor(int key) {
      switch(this.mode) {
         case 0:
            return ModeSource.MODE_SECONDARY;
         case 1:
            return ModeSource.MODE_PRIMARY;
         default:
            return ModeSource.MODE_SECONDARY;
      }
   }
}
