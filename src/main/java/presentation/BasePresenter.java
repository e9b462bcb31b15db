package presentation;

import formatting.Formatters;

/** A presenter that formats what its views show. */
public interface BasePresenter {
    Formatters getFormatters();
}
