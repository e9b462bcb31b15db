package shortcuts;

import images.ImageDataProvider;
import labels.PlaceLabelFormatter;
import shortcutstore.ShortcutsRepository;

/** What the saved-place shortcuts are made from: the launcher icon, the shortcut store and the place labels. */
public final class ShortcutsUpdater {
    public final ImageDataProvider imageProvider;
    public final ShortcutsRepository repository;
    public final PlaceLabelFormatter labelFormatter;

    public ShortcutsUpdater(ImageDataProvider imageProvider, ShortcutsRepository repository, PlaceLabelFormatter labelFormatter) {
        this.imageProvider = imageProvider;
        this.repository = repository;
        this.labelFormatter = labelFormatter;
    }
}
