package app.presenter3;

import app.subject.EventSubject;

/**
 * Exposes the state event stream.
 */
public interface StateSource {

   EventSubject getStateFlow();

}
