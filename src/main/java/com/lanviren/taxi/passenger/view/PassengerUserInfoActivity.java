/*
 * Presents the passenger's profile form and hands each widget to the shared profile logic through
 * UserInfoView. Each widget binding sits behind a Lazy from LazyFactory.create and is built the
 * first time its accessor calls getValue(). The phone number and the emergency contact are each
 * one PhoneInputGroup, whose button, image and input parts are read through phoneBinding() and
 * emergencyBinding(). Photo picking runs through one PhotoPickerDelegate: pickPhoto starts it,
 * onActivityResult feeds results back to it, and setPhotoResultConsumer chooses who receives them.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Intent;
import android.os.Bundle;

import avas.ride.taxi.maldives.passenger.R;
import avatar.AvatarPicker;
import base.BaseActivity;
import binding.ClickableImageBinding;
import binding.TextViewBinding;
import gf.ViewBindingHolder;
import binding.VisibilityBinding;
import core.AppController;
import core.AppModel;
import kotlin.jvm.functions.Function0;
import contentlayout.ActivityLayoutHelper;
import java.util.function.Consumer;
import kotlin.jvm.internal.Lambda;
import media.PhotoRequest;
import photo.PhotoPickerDelegate;
import pickers.ImagePicker;
import profile.UserInfoView;
import results.PickResult;
import state.ButtonState;
import state.ClickableImageState;
import state.ImageState;
import hd.InputState;
import state.TextState;
import state.VisibilityState;
import kotlin.Lazy;
import ui.LazyFactory;
import widgets.EditTextBinding;
import widgets.PhoneInputGroup;

public final class PassengerUserInfoActivity extends BaseActivity<AppModel, AppController, Object> implements UserInfoView {
    /** A flag the view providers read before each widget is built; always 0. */
    public static final int staticFlag = 0;
    public final Lazy title;
    public final Lazy avatar;
    public final Lazy addPhoto;
    /**
     * Shared by phoneButton, phoneImage and phoneInput, so all three return parts of one
     * PhoneInputGroup on edit_phone_layout.
     */
    public final Lazy phone;
    public final Lazy emergencyPlaceholder;
    public final Lazy name;
    /**
     * Backs the three emergency accessors in the same way that phone backs the phone ones.
     */
    public final Lazy emergency;
    public final Lazy email;
    public final Lazy referralCode;
    public final Lazy deleteProfile;
    public final Lazy logout;
    /**
     * Built from this activity on first use and returned by avatarPicker() as an ImagePicker.
     */
    public final Lazy avatarPicker;
    /**
     * Unlike the widgets, this is created eagerly, so a result arriving in onActivityResult always
     * finds it present.
     */
    public final PhotoPickerDelegate resultHandler;
    public PassengerUserInfoActivity() {
        final class TitleInitializer extends Lambda implements Function0 {
            public TitleInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new TextViewBinding<>(PassengerUserInfoActivity.this,
                        R.id.user_info_title);
            }
        }
        // Each accessor below casts its Lazy's value to the type its initializer builds, so
        // changing an initializer's return type without its accessor would throw
        // ClassCastException.
        this.title = LazyFactory.create(new TitleInitializer());
        final class AvatarInitializer extends Lambda implements Function0 {
            public AvatarInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ClickableImageBinding(PassengerUserInfoActivity.this,
                        R.id.user_info_avatar);
            }
        }
        this.avatar = LazyFactory.create(new AvatarInitializer());
        final class AddPhotoInitializer extends Lambda implements Function0 {
            public AddPhotoInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerUserInfoActivity.this,
                        R.id.user_info_add_photo);
            }
        }
        this.addPhoto = LazyFactory.create(new AddPhotoInitializer());
        final class PhoneInitializer extends Lambda implements Function0 {
            public PhoneInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new PhoneInputGroup(PassengerUserInfoActivity.this,
                        R.id.edit_phone_layout);
            }
        }
        this.phone = LazyFactory.create(new PhoneInitializer());
        final class EmergencyPlaceholderInitializer extends Lambda implements Function0 {
            public EmergencyPlaceholderInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new VisibilityBinding<>(PassengerUserInfoActivity.this,
                        R.id.user_info_emergency_holder);
            }
        }
        this.emergencyPlaceholder = LazyFactory.create(new EmergencyPlaceholderInitializer());
        final class NameInitializer extends Lambda implements Function0 {
            public NameInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new EditTextBinding(PassengerUserInfoActivity.this, R.id.user_info_name);
            }
        }
        this.name = LazyFactory.create(new NameInitializer());
        final class EmergencyInitializer extends Lambda implements Function0 {
            public EmergencyInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new PhoneInputGroup(PassengerUserInfoActivity.this,
                        R.id.user_info_emergency_holder);
            }
        }
        this.emergency = LazyFactory.create(new EmergencyInitializer());
        final class EmailInitializer extends Lambda implements Function0 {
            public EmailInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new EditTextBinding(PassengerUserInfoActivity.this, R.id.user_info_email);
            }
        }
        this.email = LazyFactory.create(new EmailInitializer());
        final class ReferralCodeInitializer extends Lambda implements Function0 {
            public ReferralCodeInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new EditTextBinding(PassengerUserInfoActivity.this,
                        R.id.user_info_referral_code);
            }
        }
        this.referralCode = LazyFactory.create(new ReferralCodeInitializer());
        final class DeleteProfileInitializer extends Lambda implements Function0 {
            public DeleteProfileInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerUserInfoActivity.this,
                        R.id.user_info_delete_profile);
            }
        }
        this.deleteProfile = LazyFactory.create(new DeleteProfileInitializer());
        final class LogoutInitializer extends Lambda implements Function0 {
            public LogoutInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewBindingHolder<>(PassengerUserInfoActivity.this,
                        R.id.user_info_logout);
            }
        }
        this.logout = LazyFactory.create(new LogoutInitializer());
        final class AvatarPickerInitializer extends Lambda implements Function0 {
            public AvatarPickerInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new AvatarPicker(PassengerUserInfoActivity.this);
            }
        }
        this.avatarPicker = LazyFactory.create(new AvatarPickerInitializer());
        // The same delegate serves pickPhoto, onActivityResult and setPhotoResultConsumer for the
        // whole life of the activity.
        this.resultHandler = new PhotoPickerDelegate(this, 0, false, 6);
    }

    @Override
    public ButtonState phoneButton() {
        // The first call creates the phone group, and the image and input accessors then reuse it.
        return phoneBinding().button;
    }

    @Override
    public ImageState phoneImage() {
        return phoneBinding().image;
    }

    @Override
    public void pickPhoto(PhotoRequest.Source source) {
        // The picked photo does not come back as a return value; it arrives later through
        // onActivityResult and goes to whichever consumer is set at that time.
        this.resultHandler.pickPhoto(source);
    }

    @Override
    public InputState phoneInput() {
        return phoneBinding().input;
    }

    @Override
    public ButtonState deleteProfile() {
        // Delete profile, add photo and logout are all plain view holders exposed as ButtonState.
        return (ViewBindingHolder) this.deleteProfile.getValue();
    }

    @Override
    public ClickableImageState avatar() {
        return (ClickableImageBinding) this.avatar.getValue();
    }

    @Override
    public TextState title() {
        return (TextViewBinding) this.title.getValue();
    }

    @Override
    public ImagePicker avatarPicker() {
        return (AvatarPicker) this.avatarPicker.getValue();
    }

    @Override
    public VisibilityState emergencyPlaceholder() {
        return (VisibilityBinding) this.emergencyPlaceholder.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first so the base activity also sees the result; then every result is passed
        // to the delegate, whatever its request code.
        super.onActivityResult(requestCode, resultCode, intent);
        this.resultHandler.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void setPhotoResultConsumer(Consumer<PickResult<?>> consumer) {
        // This replaces any earlier consumer, so only the last one set receives results.
        resultHandler.resultConsumer = consumer;
    }

    @Override
    public ButtonState addPhoto() {
        return (ViewBindingHolder) this.addPhoto.getValue();
    }

    @Override
    public InputState name() {
        return (EditTextBinding) this.name.getValue();
    }

    @Override
    public ButtonState logout() {
        return (ViewBindingHolder) this.logout.getValue();
    }

    @Override
    public InputState emergencyInput() {
        // Reading the input creates the emergency group if none exists yet.
        return emergencyBinding().input;
    }

    @Override
    public ImageState emergencyImage() {
        return emergencyBinding().image;
    }

    @Override
    public InputState email() {
        return (EditTextBinding) this.email.getValue();
    }

    @Override
    public ButtonState emergencyButton() {
        return emergencyBinding().button;
    }

    @Override
    public InputState referralCode() {
        return (EditTextBinding) this.referralCode.getValue();
    }

    @Override
    public void setLoading(boolean loading) {
    }

    /**
     * The phone Lazy is resolved and cast only here, so the three phone accessors cannot end up
     * with different instances.
     */
    public final PhoneInputGroup phoneBinding() {
        return (PhoneInputGroup) this.phone.getValue();
    }

    public final PhoneInputGroup emergencyBinding() {
        return (PhoneInputGroup) this.emergency.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bindings all name views in user_info, so the accessors are meant to be used only
        // after this line has set it.
        ActivityLayoutHelper.setContentView(this, R.layout.user_info);
    }
}
