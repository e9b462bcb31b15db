package app.location;

/** The options an API client is built with; these carry none (the API's defaults apply). */
public final class ApiOptions implements com.google.android.gms.common.api.b_2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof ApiOptions;
    }

    @Override
    public int hashCode() {
        return ApiOptions.class.hashCode();
    }
}
