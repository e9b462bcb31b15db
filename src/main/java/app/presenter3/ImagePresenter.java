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
   /** The image to show on an image view binding (setValue); null for none. */
   public images.ImageSource image;
   /** The attached image view binding, when the view is one (state.ImageState); null otherwise. */
   public state.ImageState imageView;

   public ImagePresenter(AttachSource providerSource, java.util.function.Function loader) {
      this.loader = loader;
      providerSource.addListener(this);
   }

   /** Shows the image on the attached image view binding, and on the next one to attach. */
   public final void setValue(images.ImageSource source) {
      this.image = source;
      if (imageView != null) {
         imageView.setValue(source);
      }
   }

   @Override
   public final void onViewDetached(Object view) {
      this.imageSource = null;
      this.imageView = null;
   }

   @Override
   public final void onViewAttached(Object view) {
      // The screen's image source view is the one the loader finds on it.
      Object widgetBinding = loader.apply(view);
      // An image view binding shows the image set with setValue; a photo source view goes on below.
      if (widgetBinding instanceof state.ImageState) {
         imageView = (state.ImageState) widgetBinding;
         imageView.setValue(image);
         return;
      }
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
