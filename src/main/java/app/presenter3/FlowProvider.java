package app.presenter3;

import app.rx.Observable2;

/**
 * Exposes a content stream for subscribers.
 */
public interface FlowProvider {

   Observable2 getContentFlow();

   /** getContentFlow under the name the request helpers call it by. */
   default Observable2 observeEvents() {
      return getContentFlow();
   }

}
