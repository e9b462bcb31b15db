/*
 * Wraps a Repository for list diffing: two items are the same entry when their ids are equal and
 * unchanged when their content is equal, with Objects.equals treating two nulls as equal.
 */
package app.home;

import list.diff.DiffItemBase;

import app.repository.Repository;

import java.util.Objects;

public final class OrderItem extends DiffItemBase {

    public final Repository item;

    public OrderItem(Repository item) {
        this.item = item;
    }

    @Override
    public final boolean identityMatch(DiffItemBase object) {
        // Any other DiffItemBase subtype never matches.
        if (object instanceof OrderItem) {
            OrderItem secondItem = (OrderItem)object;
            return Objects.equals(item.id, secondItem.item.id);
        }

        return false;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase object) {
        if (object instanceof OrderItem) {
            OrderItem secondItem = (OrderItem)object;
            return Objects.equals(item.content, secondItem.item.content);
        }

        return false;
    }
}
