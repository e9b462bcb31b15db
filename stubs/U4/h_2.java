// Stand-in for the Facebook Android SDK: the report-file filters of its instrument utilities under their short name.
package U4;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the stored report files of one kind in the instrument directory: kind 8 the error
 * reports (error_log_N.json), kind 7 the exception reports (crash, crash shield and thread check
 * logs).
 */
public final class h_2 implements FilenameFilter {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 8:
                return name.matches("^error_log_[0-9]+\\.json$");
            case 7:
            default:
                return name.matches("^(crash_log_|shield_log_|thread_check_log_)[0-9]+\\.json$");
        }
    }
}
