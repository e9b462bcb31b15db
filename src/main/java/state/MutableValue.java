package state;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/** A value that can be changed; its observers hear each change to a different value. */
public class MutableValue<T> {
    private T value;
    private final List<Consumer<T>> observers = new ArrayList<>();

    public MutableValue() {
    }

    public MutableValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (Consumer<T> observer : new ArrayList<>(observers)) {
            observer.accept(value);
        }
    }

    public void observe(Consumer<T> observer) {
        observers.add(observer);
    }
}
