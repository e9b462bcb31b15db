package androidx.lifecycle;

/**
 * Stand-in for lifecycle-viewmodel: a view model store owner that brings its own creation extras
 * for the view models made for it; {@code h} gives them (the short-named
 * HasDefaultViewModelProviderFactory).
 */
public interface m_2 {
    Object h();
}
