package app.presenter3;

import app.subjects.EventSubject;

/**
 * Exposes the state event stream.
 */
public interface StateSource {

   EventSubject getStateFlow();

   /** The same as getStateFlow, under the name the request helper calls. */
   default EventSubject observeState() {
      return getStateFlow();
   }
}
