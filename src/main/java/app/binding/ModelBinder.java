package app.binding;

/** Binds a list model to the view that shows it. */
public interface ModelBinder {
    void bindModel(ListModel model, ModelView view);
}
