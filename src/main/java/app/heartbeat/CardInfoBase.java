package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Gives the heartbeats recorded so far, encoded for the request header ("" when there are none). */
public interface CardInfoBase {
    Task getHeartbeatInfo();
}
