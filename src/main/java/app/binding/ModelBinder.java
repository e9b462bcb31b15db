package app.binding;

/** Binds a list model to the view that shows it; a grouped list's headers (SelectionListener) bind through it. */
public interface ModelBinder extends list.diff.SelectionListener {
    void bindModel(ListModel model, ModelView view);

    @Override
    default void onSelected(list.diff.DiffItem item, list.diff.FareListItemBinder holder) {
        bindModel(item, holder);
    }
}
