package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for the reCAPTCHA SDK. Google's reCAPTCHA service can't be reached, so the client makes
 * its tokens here: "<site key>.<action>.<random>", which the server stand-in takes as it takes any
 * token.
 */
public final class Recaptcha {

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("siteKey must not be empty"));
        }
        return Tasks.forResult(new RecaptchaTasksClient() {
            @Override
            public Task<String> executeTask(RecaptchaAction action) {
                return Tasks.forResult(siteKey + "." + action.getAction() + "." + UUID.randomUUID());
            }
        });
    }
}
