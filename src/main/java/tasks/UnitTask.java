package tasks;

/** Work that is run for its effect and gives no result. */
public interface UnitTask {
    void invoke();
}
