package app.presenter3;

import app.subjects.EventSubject;

/**
 * Exposes the state event stream.
 */
public interface StateSource {

   EventSubject getStateFlow();

}
