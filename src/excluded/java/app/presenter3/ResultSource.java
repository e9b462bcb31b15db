package app.presenter3;

import app.subjects.EventSubject;

/**
 * Exposes the result event stream.
 */
public interface ResultSource {

   EventSubject getResultFlow();

}
