/*
 * Base for presenters fed by an AttachSource, which the constructor registers this presenter with.
 * An attached view is kept as data and passed to setValueAndNotify; on detach it goes to
 * clearValueAndNotify and is then dropped. createMapped and createTextPresenter build a
 * TextPresenter child with a mapper.
 */
package app.presenter3;

import app.core.BaseHandler;
import mappers.IndexedMapper;
import app.strings.TextFormatter;
import app.util4.StringUtils;

import java.util.function.Function;

public abstract class BaseDataPresenter extends BaseHandler implements ViewAttachListener {

   public BaseDataPresenter(AttachSource attachSource) {
      super(5, false);
      attachSource.addListener(this);
   }

   public final IndexedMapper guard = new IndexedMapper(6);
   public final TextPresenter createMapped(Function mapper) {
      return new TextPresenter(this, mapper, null);
   }

   public Object data;

   @Override
   public final void onViewDetached(Object view) {
      // The clear step runs with the old view before data is nulled, so subclasses can still
      // unbind from it.
      clearValueAndNotify(data);
      data = null;
   }

   @Override
   public final void onViewAttached(Object view) {
      data = view;
      // A null view fails at once with a message naming this presenter, before setValueAndNotify
      // sees it.
      if (data == null) throw new RuntimeException(TextFormatter.format("Failed to get view for ", StringUtils.describe(this)));
      setValueAndNotify(data);
   }

   /** createMapped under the name other screens call it by. */
   public final TextPresenter createTextPresenter(Function mapper) {
      return createMapped(mapper);
   }
}
