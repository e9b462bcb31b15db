package app.presenter3;

import app.subject.EventSubject;

/**
 * Exposes the result event stream.
 */
public interface ResultSource {

   EventSubject getResultFlow();

}
