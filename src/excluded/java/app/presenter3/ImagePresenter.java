package app.presenter3;

import app.checkout.flow.PhotoSource;
import app.checkout.flow.ScreenListener;
import app.provider.ImageSourceView;
import app.providers.ProviderFactory;
import app.presenter3.AttachSource;
import app.signup.OnNextConsumer;
import app.subjects.EventSubject;
import app.strings.TextFormatter;
import app.util4.StringUtils;

import java.util.Objects;

/**
 * Connects an image source view to an event flow; a source set before attach is delivered on the
 * next attach.
 */
public final class ImagePresenter implements ViewAttachListener {

   public final java.util.function.Function loader;
   public final EventSubject flow = new EventSubject();
   /** The picked images (flow), under the name the profile screen binds them by. */
   public final EventSubject imageEvents = flow;
   public ScreenListener imageSource;
   public PhotoSource pendingSource;

   public ImagePresenter(AttachSource providerSource, java.util.function.Function loader) {
      this.loader = loader;
      providerSource.addListener(this);
   }

   @Override
   public final void onViewDetached(Object view) {
      this.imageSource = null;
   }

   @Override
   public final void onViewAttached(Object widgetBinding) {
      imageSource = (ImageSourceView) widgetBinding;
      // A widget that is not an image source view fails the cast before this null check is
      // reached.
      if (imageSource == null) throw new RuntimeException(TextFormatter.format("Failed to get image source for ", StringUtils.describe(widgetBinding)));
      EventSubject flow = this.flow;
      Objects.requireNonNull(flow);
      imageSource.onConfigChanged(new OnNextConsumer(flow, 1));
      // A pending source is delivered once and then cleared, so a later attach does not resend it.
      if (pendingSource != null) {
         imageSource.onMessage(pendingSource);
         pendingSource = null;
      }
   }
}
