package app.di;

import rxutil.AttachTarget;

/** Provides components to a target: attach hands them over to it. */
public interface ComponentProvider {
    void attach(AttachTarget target);
}
