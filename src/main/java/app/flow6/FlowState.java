/*
 * Screen controller attached to a parent source that carries two text presenters and one mapped
 * presenter as public slots, which this constructor leaves unassigned.
 */
package app.flow6;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

public final class FlowState extends ScreenController {
    public TextPresenter primaryFilter;
    public TextPresenter secondaryFilter;
    public MappedPresenter sorter;

    public FlowState(AttachSource parent) {
        super(parent);
    }
}
