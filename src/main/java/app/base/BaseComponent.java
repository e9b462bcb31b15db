package app.base;

import android.content.Context;

import app.navigation2.ScreenOpener;

import events.Cache;

/**
 * Base of the components that build and open screens: the context and cache a screen's controller
 * is built with, the app's navigator (the ViewRef given, an ActivityNavigator and PassengerListener
 * that the routers cast it to), and the router that opens a screen for its result.
 */
public class BaseComponent extends app.codeentry.CodeEntryScreen {
    public final Context context;
    public final Cache cache;
    public final ViewRef navigator;
    public final ScreenOpener router;
    /** The router, under the name the feedback topics screen opens its child screens by. */
    public final ScreenOpener provider;

    public BaseComponent(Context context, Cache cache, ViewRef navigator) {
        // As the screen factories read a component (a container of the cache its screens are built with).
        super(cache);
        this.context = context;
        this.cache = cache;
        this.navigator = navigator;
        this.router = new ScreenOpener();
        this.provider = this.router;
    }
}
