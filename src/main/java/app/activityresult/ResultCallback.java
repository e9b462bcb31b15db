package app.activityresult;

/** Gets the result of an activity started for a result (a picture taken, a picked image, a 3-D Secure check). */
public interface ResultCallback {

    void onResult(Object result);
}
