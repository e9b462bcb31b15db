package bi;

/** The commands a screen activity's presenter sends to it (the first type argument of the base activities). */
public interface ScreenCommands {
}
