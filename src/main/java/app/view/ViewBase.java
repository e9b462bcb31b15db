/*
 * Marks a ValueView as a BaseView without adding any behaviour.
 */
package app.view;

import app.ui.BaseView;

public class ViewBase
        extends ValueView
        implements BaseView {}
