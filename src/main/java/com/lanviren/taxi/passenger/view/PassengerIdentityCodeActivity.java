/*
 * Runs the passenger identity-code screen: it shows a message and the identity, takes a typed
 * code, and reads a code out of an incoming SMS. The message, identity and code-edit bindings and
 * the SmsCodeHandler are built lazily from this activity. The SmsRetrieverHelper is made in the
 * constructor because onCreate and onDestroy both use its activity and receiver. onCreate sets the
 * layout, focuses the code field, starts the SMS retriever through an ApiCall and registers the
 * helper's receiver, and onDestroy unregisters that receiver, so those two steps stay paired. A
 * code that reaches onActivityResult is pulled from the message text and handed to a CodeConsumer
 * built on this activity.
 */
package com.lanviren.taxi.passenger.view;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.w_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apicall.ApiCall;
import apifeatures.ApiFeature;
import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import codes.CodeHandler;
import consumers.CodeConsumer;
import contentlayout.ActivityLayoutHelper;
import kotlin.Lazy;
import core.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import identity.IdentityView;
import kotlin.jvm.internal.Lambda;
import presentation.Presenter;
import screen.IdentityCallbacks;
import sms.SmsCodeHandler;
import smsapi.SmsApiFeatures;
import smsapi.SmsRetrieverApi;
import smsretriever.SmsReceiver;
import smsretriever.SmsRetrieverHelper;
import states.EditState;
import state.TextState;
import base.BaseActivity;
import widgets.EditTextBinding;

public final class PassengerIdentityCodeActivity extends IdentityCodeActivity implements IdentityView {
    public static final int DEFAULT_STATE = 0;
    public final Lazy message$delegate;
    public final Lazy identity$delegate;
    public final Lazy codeEdit$delegate;
    public final Lazy codeHandler$delegate;
    public final SmsRetrieverHelper smsRetriever;

    public PassengerIdentityCodeActivity() {
        final class MessageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerIdentityCodeActivity.this, R.id.identity_code_message);
            }

            public MessageInitializer() {
                super(0);
            }
        }
        MessageInitializer messageInitializer = new MessageInitializer();
        message$delegate = new SynchronizedLazy<>(messageInitializer);
        final class IdentityInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerIdentityCodeActivity.this, R.id.identity_code_identity);
            }

            public IdentityInitializer() {
                super(0);
            }
        }
        IdentityInitializer identityInitializer = new IdentityInitializer();
        identity$delegate = new SynchronizedLazy<>(identityInitializer);
        final class CodeEditInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new EditTextBinding(PassengerIdentityCodeActivity.this, R.id.identity_code_edit);
            }

            public CodeEditInitializer() {
                super(0);
            }
        }
        CodeEditInitializer codeEditInitializer = new CodeEditInitializer();
        codeEdit$delegate = new SynchronizedLazy<>(codeEditInitializer);
        final class CodeHandlerInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The code handler is an SmsCodeHandler built on this activity, and getCodeHandler
                // casts back to that type before returning it as a CodeHandler.
                return new SmsCodeHandler(PassengerIdentityCodeActivity.this);
            }

            public CodeHandlerInitializer() {
                super(0);
            }
        }
        CodeHandlerInitializer codeHandlerInitializer = new CodeHandlerInitializer();
        codeHandler$delegate = new SynchronizedLazy<>(codeHandlerInitializer);
        smsRetriever = new SmsRetrieverHelper(this);
    }

    /**
     * Typed as EditTextBinding for direct use. getEditState returns this same instance through the
     * EditState contract.
     */
    public final EditTextBinding getCodeEdit() {
        return (EditTextBinding) this.codeEdit$delegate.getValue();
    }

    @Override
    public CodeHandler getCodeHandler() {
        return (SmsCodeHandler) this.codeHandler$delegate.getValue();
    }

    @Override
    public TextState getMessage() {
        return (TextState) this.message$delegate.getValue();
    }

    @Override
    public TextState identity() {
        return (TextState) this.identity$delegate.getValue();
    }

    @Override
    public EditState getEditState() {
        return getCodeEdit();
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        CodeConsumer codeConsumer = new CodeConsumer(this);
        // Only request code 10 with RESULT_OK and a non-null intent is read; any other result is
        // ignored.
        if (requestCode == 10 && result == Activity.RESULT_OK && data != null) {
            // The SMS body comes from the SMS retriever's message extra on the returned intent.
            String stringExtra = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            // Takes the last number of at least four digits from the received message.
            Matcher matcher = Pattern.compile(".*\\b(\\d{4,})\\b").matcher(stringExtra);
            // Example: "Your code 4821, ref 77" yields 4821, because 77 has fewer than four
            // digits, while "Code 123" matches nothing and nothing is passed on. "ID A12345" also
            // fails, because the word boundary cannot sit between the letter and the first digit.
            // The pattern has no DOTALL flag, so .* stops at line breaks. In a message of several
            // lines, the match is therefore the last four-plus-digit number on the first line that
            // holds one.
            if (matcher.find()) {
                String code = matcher.group(1);
                if (code != null) {
                    codeConsumer.accept(code);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLayoutHelper.setLayout(this, R.layout.identity_code);
        // Focus is requested only after setLayout, so the code-edit binding is first built once
        // the layout is installed.
        getCodeEdit().requestFocus();
        SmsRetrieverHelper smsRetrieverHelper = this.smsRetriever;
        Activity activity = smsRetrieverHelper.activity;
        // Starts the SMS retriever, then listens for its broadcast.
        SmsRetrieverApi smsRetrieverApi = new SmsRetrieverApi(activity);
        // The builder is given the call, the required SMS_RETRIEVER feature and a method key
        // before build(). The built call is then passed to doCall on the same SmsRetrieverApi.
        ApiCall.Builder builder = new ApiCall.Builder<>();
        builder.call = new w_2(smsRetrieverApi, null);
        builder.features = new ApiFeature[] { SmsApiFeatures.SMS_RETRIEVER };
        builder.methodKey = 1568;
        smsRetrieverApi.doCall(1, builder.build());
        IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // With this permission argument, only broadcasters holding that permission can deliver
        // SMS_RETRIEVED to the receiver. With a null scheduler, onReceive runs on the main thread.
        smsRetrieverHelper.activity.registerReceiver(smsRetrieverHelper.receiver.getValue(), filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmsRetrieverHelper smsRetrieverHelper = this.smsRetriever;
        // Removes the receiver obtained from the same helper lazy that onCreate registered, so
        // both calls act on one instance.
        smsRetrieverHelper.activity.unregisterReceiver(smsRetrieverHelper.receiver.getValue());
    }
}
