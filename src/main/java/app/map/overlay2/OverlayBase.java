package app.map.overlay2;

import app.core.BaseHandler;
import app.presenter3.ViewAttachListener;
import app.strings.TextFormatter;
import app.util4.StringUtils;

import java.util.function.Function;

/**
 * Base of the presenters that bind one view of their parent's screen: when the parent's view is
 * attached, the mapper picks the view this presenter binds, and that binding is set (and its
 * listeners told) until the parent's view is detached.
 */
public abstract class OverlayBase extends BaseHandler implements ViewAttachListener, app.presenter3.DialogHost {
   public final BaseHandler parent;
   public final Function viewMapper;
   public Object boundItem;

   public OverlayBase(BaseHandler parentPresenter, Function viewMapper) {
      super(5, false);
      this.parent = parentPresenter;
      this.viewMapper = viewMapper;
      parentPresenter.addListener(this);
   }

   @Override
   public void onViewAttached(Object view) {
      Object binding = viewMapper.apply(view);
      this.boundItem = binding;
      // A mapper that finds no view is an error in the screen's layout.
      if (binding == null) throw new RuntimeException(TextFormatter.format("Failed to get view for ", StringUtils.describe(this)));
      setValueAndNotify(binding);
   }

   @Override
   public void onViewDetached(Object view) {
      // The previous binding is passed to the clear step before the field is dropped.
      clearValueAndNotify(this.boundItem);
      this.boundItem = null;
   }
}
