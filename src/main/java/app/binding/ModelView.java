package app.binding;

/** A view (a list row holder) that a ModelBinder binds a model into. */
public interface ModelView {
}
