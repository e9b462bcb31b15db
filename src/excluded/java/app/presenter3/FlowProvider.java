package app.presenter3;

import app.rx.Observable2;

/**
 * Exposes a content stream for subscribers.
 */
public interface FlowProvider {

   Observable2 getContentFlow();

}
