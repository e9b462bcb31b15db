/*
 * Holds the operation screen's presenters, assigned after construction; OperationMapper uses
 * chosenOperation and defaultOperation as keys into its store's extra map and sets confirmButton's
 * label.
 */
package app.flow2;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

public final class OperationScreenState extends BasePresenter {
    public ValuePresenter firstOption;
    public ValuePresenter secondOption;
    public ValuePresenter thirdOption;

    public ProgressPresenter statusSelector;
    public ViewPresenter selectedItem;

    public MappedPresenter chosenOperation;
    public ProgressPresenter reviewState;
    public MappedPresenter primaryOption;
    public MappedPresenter defaultOperation;
    public ValuePresenter confirmButton;

    public OperationScreenState(AttachSource source) {
        super(source);
    }
}
