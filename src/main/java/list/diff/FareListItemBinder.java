package list.diff;

/**
 * A row of a grouped (fare) list that items of type T are bound to: its headers and its selectable
 * rows. It is the view a ModelBinder binds a header into.
 */
public interface FareListItemBinder<T> extends app.binding.ModelView {
}
