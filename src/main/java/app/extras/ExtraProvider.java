package app.extras;

/** Gives the subject its extra values are published on. */
public interface ExtraProvider {
    ri.b_2 getSubject();
}
