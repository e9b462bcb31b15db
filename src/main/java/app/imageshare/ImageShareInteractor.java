package app.imageshare;

import app.images.ImageRepository;
import app.logging.Logger2;
import app.rx.Observable2;
import app.subjects.ValueSubject;

/** What the image share screen works with: the documents it lists (imageStore), the document manager that saves them, a logger, and its loading flag. */
public class ImageShareInteractor {
    public final ImageRepository imageStore;
    public final Object documentManager;
    public final Logger2 logger;
    private final ValueSubject<Boolean> loading = new ValueSubject<>(Boolean.FALSE);

    public ImageShareInteractor(ImageRepository imageStore, Object documentManager, Logger2 logger) {
        this.imageStore = imageStore;
        this.documentManager = documentManager;
        this.logger = logger;
    }

    public void setLoading(boolean value) {
        loading.onNext(value);
    }

    /** The loading flag now, then each change. */
    public Observable2 observeLoading() {
        return loading;
    }
}
