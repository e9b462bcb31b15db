package fares;

import state.ButtonState;
import state.CheckState;
import state.ImageState;
import state.RecyclerState;
import state.TextState;
import state.VisibilityState;

/** The fares screen as its presenter sees it: the service, its payments, passengers and estimate, and the list of fare cells. */
public interface FaresView {
    ButtonState doneButton();

    ImageState image();

    TextState serviceName();

    TextState serviceSubName();

    TextState payments();

    TextState passengersCount();

    TextState estimateCost();

    RecyclerState faresList();

    TextState listTitle();

    /** A header cell of the fares list: the company name. */
    interface HeaderCell {
        TextState companyName();
    }

    /** An info cell of the fares list: title, subtitle, info text, its progress and, where it expands, the expander. */
    interface InfoCell {
        TextState title();

        TextState subTitle();

        VisibilityState progress();

        TextState info();

        CheckState<Boolean> expander();
    }

    /** The kind of a fares list cell; its ordinal is the cell's view type. */
    enum CellType {
        HEADER,
        EXPANDABLE_INFO,
        INFO,
        NESTED_INFO
    }
}
