package app.presenter3;

import app.subjects.EventSubject;

/**
 * Exposes the result event stream.
 */
public interface ResultSource {

   EventSubject getResultFlow();

   /** The same as getResultFlow, under the name the request helper calls. */
   default EventSubject observeResults() {
      return getResultFlow();
   }
}
