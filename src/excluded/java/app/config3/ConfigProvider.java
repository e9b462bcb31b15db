package app.config3;

import app.rx.Observable2;

/**
 * Source of the settings stream as an Observable2.
 */
public interface ConfigProvider {
    Observable2 getSettings();
}
