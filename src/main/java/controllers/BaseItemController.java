package controllers;

import formatting.Formatters;

/**
 * Base of the controllers of an item's detail screen: keeps the formatters its rows format money,
 * dates and times with.
 */
public abstract class BaseItemController {
    public Formatters formatters;

    protected BaseItemController() {
    }

    protected BaseItemController(Formatters formatters) {
        this.formatters = formatters;
    }
}
