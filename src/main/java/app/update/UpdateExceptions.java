package app.update;

// Shared update failure instances.
public interface UpdateExceptions {
  /**
   * Single shared instances, so callers can tell abort from failure by reference.
   */
  Exception abortException = new Exception();
  Exception failException = new Exception();
}
