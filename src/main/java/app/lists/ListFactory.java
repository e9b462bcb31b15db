package app.lists;

import java.util.List;

/**
 * Makes the value a configured list stands for (a rotation or mapping over its items).
 */
public interface ListFactory {
    Object create(List items);
}
