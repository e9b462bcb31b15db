/*
 * Provider whose get returns the UpdateContext made by a wrapped provider, and refuses a null
 * result with a NullPointerException. The constructor that takes a provider only stores it. The
 * ListHolderInitializer constructor builds the provider chain itself, from tagged dispatchers over
 * the initializer through a file-size provider and a context provider to an UpdateContext
 * provider. It keeps that chain wrapped in another UpdateManagerProvider.
 */
package app.payment.errors;

import app.combine.ProviderCombiner;
import app.dispatch2.ProviderFactory;
import app.dispatch7.TaggedDispatcher;
import app.factory.TaggedFactory;
import provider.InstanceProvider;
import app.internal.Providers;

public final class UpdateManagerProvider implements InstanceProvider {
   public final InstanceProvider provider;

   public UpdateManagerProvider(InstanceProvider updateContextProvider) {
      provider = updateContextProvider;
   }

   @Override
   public Object get() {
      UpdateContext updateContext = (UpdateContext) provider.get();
      if (updateContext == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return updateContext;
   }

   public UpdateManagerProvider(ListHolderInitializer listHolderInitializer) {
      TaggedDispatcher spreadInitializer = new TaggedDispatcher(listHolderInitializer, 17);
      InstanceProvider fileSizeCalculatorProvider = Providers.provider(new TaggedFactory(spreadInitializer, 19));
      InstanceProvider providerProvider = Providers.provider(new ProviderFactory(spreadInitializer, fileSizeCalculatorProvider));
      InstanceProvider contextProvider = Providers.provider(new TaggedDispatcher(spreadInitializer, 16));
      InstanceProvider updateContextProvider = Providers.provider(new ProviderCombiner(providerProvider, contextProvider, spreadInitializer));
      
      // The extra wrapping adds get's null check on top of the combined provider.
      this.provider = Providers.provider(new UpdateManagerProvider(updateContextProvider));
   }
}
