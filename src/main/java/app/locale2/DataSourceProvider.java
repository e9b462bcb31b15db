/*
 * Asks the page syncer for a new repository on each get. Variant 0 returns it as is, and any other
 * variant wraps it in an ErrorConsumer with the argument 2.
 */
package app.locale2;

import app.payment4.PageSyncer;
import app.repo.Repository;
import app.util.ErrorConsumer;
import di.provider.ProviderSource;

public final class DataSourceProvider implements ProviderSource {
   public final int variant;
   public final PageSyncer source;

   public DataSourceProvider(PageSyncer source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.variant) {
         case 0:
            return this.source.createRepository();
         default:
            Repository repository = this.source.createRepository();
            return new ErrorConsumer(repository, 2);
      }
   }
}
