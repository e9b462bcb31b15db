/*
 * Hands out one service of the app component per variant: 0 gives the timeProvider string, 1 the
 * stringsHolder index, 2 the analyticsTracker holder and 3 the auth handler. Any other value gives
 * a ServiceHolder wrapping the router from the retrofit provider. Each get call asks the
 * component's provider again.
 */
package app.locale2;

import app.di.AppComponent;
import app.document.ValueHolder;
import app.signup.AuthHandler;
import app.util6.JsonHelper;
import app.locale.ServiceHolder;
import app.tasks.CollectionIndex;
import di.provider.ProviderSource;

public final class ModuleServiceProvider implements ProviderSource {
   public final int variant;
   public final AppComponent module;

   public ModuleServiceProvider(AppComponent module, int variant) {
      this.variant = variant;
      this.module = module;
   }

   @Override
   public final Object get() {
      int variant = this.variant;
      AppComponent component;
      switch (variant) {
         case 0:
            component = this.module;
            String value = (String)component.timeProvider.get();
            // Variants 0 to 3 pass their value through JsonHelper.checkNotNull before returning
            // it, while the default branch builds its ServiceHolder without that check.
            JsonHelper.checkNotNull(value);
            return value;
         case 1:
            component = this.module;
            CollectionIndex index = (CollectionIndex)component.stringsHolder.get();
            JsonHelper.checkNotNull(index);
            return index;
         case 2:
            component = this.module;
            ValueHolder holder = (ValueHolder)component.analyticsTracker.get();
            JsonHelper.checkNotNull(holder);
            return holder;
         case 3:
            component = this.module;
            AuthHandler handler = (AuthHandler)component.authHandler.get();
            JsonHelper.checkNotNull(handler);
            return handler;
         default:
            component = this.module;
            MessageRouter router = (MessageRouter)component.retrofit.get();
            return new ServiceHolder(router);
      }
   }
}
