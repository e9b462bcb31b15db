package app.dispatch;

import app.functional.ValueConsumer;
import app.logging.Logger2;
import app.logging.LogLevel;

/**
 * Logs a Throwable at a level picked by index; any index not listed falls back to error.
 */
public final class ErrorConsumer implements ValueConsumer, Vh.f_2 {
  public final int index;
  public final Logger2 logger;

  public ErrorConsumer(Logger2 logger, int index) {

    this.index = index;
    this.logger = logger;
  }

  @Override
  public final void accept(Object value) {
    switch (index) {

      // Most indexes log at error level; they are kept as separate cases, so one index's level can
      // change on its own.
      case 0: {
        // The value must be a Throwable, or the cast throws before anything is logged.
        this.logger.error((Throwable) value);
        break;
      }
      case 1: {
        this.logger.error((Throwable) value);
        break;
      }
      case 22: {
        this.logger.error((Throwable) value);
        break;
      }
      case 21: {
        this.logger.error((Throwable) value);
        break;
      }
      case 20: {
        this.logger.error((Throwable) value);
        break;
      }
      case 23: {
        this.logger.error((Throwable) value);
        break;
      }
      case 18: {
        this.logger.error((Throwable) value);
        break;
      }
      // Indexes 13, 14, 16 and 24 log at INFO with no message; index 25 alone uses DEBUG.
      case 14: {
        Throwable data = (Throwable) value;
        this.logger.log(LogLevel.INFO, data, null);
        break;
      }
      case 13: {
        Throwable data = (Throwable) value;
        this.logger.log(LogLevel.INFO, data, null);
        break;
      }
      case 16: {
        Throwable data = (Throwable) value;
        this.logger.log(LogLevel.INFO, data, null);
        break;
      }
      case 27: {
        this.logger.error((Throwable) value);
        break;
      }
      case 28: {
        this.logger.error((Throwable) value);
        break;
      }
      case 26: {
        this.logger.error((Throwable) value);
        break;
      }
      case 17: {
        this.logger.error((Throwable) value);
        break;
      }
      case 12: {
        this.logger.error((Throwable) value);
        break;
      }
      // Indexes 2, 4, 6, 11, 15 and 19 log as warnings.
      case 11: {
        this.logger.warn((Throwable) value);
        break;
      }
      case 9: {
        this.logger.error((Throwable) value);
        break;
      }
      case 10: {
        this.logger.error((Throwable) value);
        break;
      }
      case 8: {
        this.logger.error((Throwable) value);
        break;
      }
      case 7: {
        this.logger.error((Throwable) value);
        break;
      }
      case 24: {
        Throwable data = (Throwable) value;
        this.logger.log(LogLevel.INFO, data, null);
        break;
      }
      case 25: {
        Throwable data = (Throwable) value;
        this.logger.log(LogLevel.DEBUG, data, null);
        break;
      }
      case 15: {
        this.logger.warn((Throwable) value);
        break;
      }
      case 3: {
        this.logger.error((Throwable) value);
        break;
      }
      case 2: {
        this.logger.warn((Throwable) value);
        break;
      }
      case 4: {
        this.logger.warn((Throwable) value);
        break;
      }
      case 6: {
        this.logger.warn((Throwable) value);
        break;
      }
      case 5: {
        this.logger.error((Throwable) value);
        break;
      }
      case 19: {
        this.logger.warn((Throwable) value);
        break;
      }
      default: {
        this.logger.error((Throwable) value);
        break;
      }
    }
  }
}
