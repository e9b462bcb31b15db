package bi;

/** The state type a screen activity's presenter renders (the second type argument of the base activities). */
public interface ScreenState {
}
