package app.payment4;

import app.api2.PaymentType;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import requests.RequestHolder;
import app.rx.Observable;

import java.util.List;

/**
 * Collects request holders and reduces them to at most one payment type.
 */
public final class TopUpMethodCollector implements ValueMapper, ValueConsumer {
   public final List items;
   
   public TopUpMethodCollector(List items) {
      this.items = items;
   }
   
   @Override
   public void accept(Object value) {
      this.items.add((RequestHolder)value);
   }
   
   @Override
   public Object apply(Object value) {
      List items = this.items;
      if (!items.isEmpty()) {
         // Only a single collected method is passed on; several yield an empty result (the caller lets the user choose).
         return Observable.ofNullable(items.size() == 1 ? (PaymentType)items.get(0) : null);
      }
      // An empty list is an error: there is no method to top up by.
      return Observable.error(new IllegalArgumentException("Empty topUp methods."));
   }
}
