package Ab;

/** Told when a map camera animation ends: onFinish when it completes, onCancel when it is stopped. */
public interface m_2 {
    void onFinish();

    void onCancel();
}
