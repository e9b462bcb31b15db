package app.di;

import app.scope.ScopeComponent;

/**
 * The core of the dependency graph as its providers read it: {@link #getScope()} gives the scope
 * whose services the graph's bindings share.
 */
public interface CoreComponent {
    ScopeComponent getScope();

    /** The screens' context (the session's service bundle), as the booking order screen builds its presenter in. */
    app.context.ScreenContext screenContext();

    /** The app's preferences, as the booking order screen keeps its payment choice in them. */
    app.document.Preferences preferences();

    /** The application's context, held (the preorder details screen keeps it for its calendar export). */
    default di.provider.Provider getContextHolder() {
        return () -> new app.context.ContextHolder(appcontext.ContextHolder.getAppContext());
    }
}
