/*
 * Builds the log line for a failed RxCompletableContainer item, filling its placeholder with the
 * string form of the envelope's cause.
 */
package rxutil;

import envelope.Envelope;

import app.log.LogMessage;
import logging.LogMessageSource;

public final class ExceptionLogMessage
  implements LogMessageSource
{
  public final Envelope error;

  public ExceptionLogMessage(Envelope paramEnvelope)
  {
    this.error = paramEnvelope;
  }

  @Override
  public final LogMessage createMessage()
  {
    return new LogMessage("Exception happened in item of RxCompletableContainer: {}", new Object[] { this.error.cause.toString() });
  }
}
