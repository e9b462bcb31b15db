/*
 * Binds one ListPresenter2 to an integer mode that selects what both interface methods do. As a
 * mapper, apply turns a NumericValue into the element of owner.items at its index, and mode 3 does
 * the same inside a SimpleEntry. As a consumer, accept ignores its argument and switches on
 * presenter state.
 */
package app.diff;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.ui.Side;
import app.presenter3.ListPresenter2;
import app.util4.SimpleEntry;
import list.diff.DiffItem;
import list.diff.NumericValue;

public final class PairMapper implements ValueConsumer, ValueMapper
{
    public final int mode;
    public final ListPresenter2 owner;

    @Override
    public Object apply(Object value)
    {
        switch(mode)
        {
            case 3:
            {
                SimpleEntry entry;
                entry = (SimpleEntry)(value);
                // Rebuilds the entry with the item at that index in owner.items, keeping the
                // payload (the side it was moved to); an index outside the list throws.
                return new SimpleEntry((DiffItem)(owner.items.get(((NumericValue)(entry.key)).index)), (Side)(entry.value));
            }
            default:
            {
                // Every mode other than 3 expects a bare NumericValue. An index outside
                // owner.items throws the list's index exception.
                NumericValue value2;
                value2 = (NumericValue)(value);
                return (DiffItem)(owner.items.get(value2.index));
            }
        }
    }

    @Override
    public void accept(Object obj)
    {
        // The argument is never read: mode 0 enables animate-on-bind, and mode 1 or any other mode
        // sets swipeDemoEnabled.
        switch(mode)
        {
            case 0:
            {
                owner.setAnimateOnBind(true);
                return;
            }
            case 1:
            {
                owner.swipeDemoEnabled = true;
                return;
            }
            default:
            {
                owner.swipeDemoEnabled = true;
                return;
            }
        }
    }

    public PairMapper(ListPresenter2 owner, int mode)
    {
        super();
        this.mode = mode;
        this.owner = owner;
    }
}
