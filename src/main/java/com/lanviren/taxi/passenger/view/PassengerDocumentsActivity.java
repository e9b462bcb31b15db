/*
 * Backs the passenger documents screen: a title, a message, a list of document rows, a save button
 * and an image-document value state, each created lazily on first request.
 * DocumentsViewHolderFactory builds either a text-field row or an image row from the
 * DocumentItemType given as the view type. An image row draws one of three looks through
 * DocumentImageState: an empty camera prompt, a spinning ic_onde icon, or the picture itself.
 * Picking a picture goes through the PhotoPicker held in the presenter lazy: onCreate gives it a
 * ScreenListener, onMessage asks it to pick from a source, and onActivityResult hands the system
 * result back to it. A second lazy, documentsLazy, wraps the same list view id in a DialogView for
 * the flow's documents presenter.
 */
package com.lanviren.taxi.passenger.view;

import documents.DocumentsView;

import events.ActionViews;

import events.ActionView;

import util.LayoutInflation;



import presentation.PresenterOwner;
import screen.Screen;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import core.DocumentItemType;

import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassengerDocumentsActivity extends base.BaseActivity<state.ViewState, presenter.Event, presentation.PresenterOwner.Factory<?>> implements documents.DocumentsView, app.accessor.ItemScreenContract {
    public static final int $stable;
    public final Lazy title;
    public final Lazy message;
    /**
     * Built lazily as a ListBinding; onCreate turns off its change animation, which also builds it
     * at that point.
     */
    public final Lazy documentsList;
    public final Lazy saveButton;
    public final Lazy imageDocumentState;
    public final Lazy presenter;

    static {
        $stable = 0;
    }

    public PassengerDocumentsActivity() {
        final class TitleInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new binding.TextBinding<>(PassengerDocumentsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.passenger_documents_title);
            }

            public TitleInitializer() {
                super(0);
            }
        }
        TitleInitializer titleInitializer = new TitleInitializer();
        title = LazyKt.lazy(titleInitializer);
        final class MessageInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new binding.TextBinding<>(PassengerDocumentsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.passenger_documents_message);
            }

            public MessageInitializer() {
                super(0);
            }
        }
        MessageInitializer messageInitializer = new MessageInitializer();
        message = LazyKt.lazy(messageInitializer);
        final class DocumentsListInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The list gets a fresh DocumentsViewHolderFactory and passes false where the
                // stops screen passes true; the other arguments match that call.
                return new recycler.ListBinding<>(PassengerDocumentsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.passenger_documents_list,
                        new PassengerDocumentsActivity.DocumentsViewHolderFactory(), null, false, null, null, 104);
            }

            public DocumentsListInitializer() {
                super(0);
            }
        }
        DocumentsListInitializer documentsListInitializer = new DocumentsListInitializer();
        documentsList = LazyKt.lazy(documentsListInitializer);
        final class SaveButtonInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new binding.ButtonBinding<>(PassengerDocumentsActivity.this,
                        avas.ride.taxi.maldives.passenger.R.id.passenger_documents_save_button);
            }

            public SaveButtonInitializer() {
                super(0);
            }
        }
        SaveButtonInitializer saveButtonInitializer = new SaveButtonInitializer();
        saveButton = LazyKt.lazy(saveButtonInitializer);
        PassengerDocumentsActivity$c imageDocumentInitializer = PassengerDocumentsActivity$c.m;
        imageDocumentState = LazyKt.lazy(imageDocumentInitializer);
        final class PresenterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The presenter lazy holds a PhotoPicker built for this activity; the arguments
                // 1024 and false are passed through as given.
                return new photo.PhotoPicker(PassengerDocumentsActivity.this, 1024, false);
            }

            public PresenterInitializer() {
                super(0);
            }
        }
        PresenterInitializer presenterInitializer = new PresenterInitializer();
        presenter = LazyKt.lazy(presenterInitializer);
    }

    @Override
    public ui.ValueState imageDocumentState() {
        // Cast to ValueBinding; getDestinationLazy hands out this same lazy, so both readers share
        // one instance.
        return (binding.ValueBinding) imageDocumentState.getValue();
    }

    @Override
    public ui.TextState title() {
        return (binding.TextBinding) title.getValue();
    }

    @Override
    public ui.TextState message() {
        return (binding.TextBinding) message.getValue();
    }

    @Override
    public ui.ListState documentsList() {
        return (recycler.ListBinding) documentsList.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the base class is finishing, the layout, the picker listener and the list animation
        // setting are all skipped.
        if (isFinishing()) {
            return;
        }
        ContentViews.setContent(this, avas.ride.taxi.maldives.passenger.R.layout.passenger_documents);
        // The picker gets a ScreenListener for this activity during creation, so picks started
        // later report to it; the next line then turns off change animation on the documents list,
        // which builds that list binding now.
        presenter().listener = new listeners.ScreenListener(this);
        ((recycler.ListBinding) documentsList.getValue()).animateChanges = false;
    }

    @Override
    public ui.ButtonState saveButton() {
        return (binding.ButtonBinding) saveButton.getValue();
    }

    @Override
    public void dispatch(events.ActionView.Action action) {
        // Each action from the screen's action views is forwarded to the PhotoPicker.
        presenter().dispatch(action);
    }

    /** Shows the documents the presenter sent with SHOW_DOCUMENTS (a collection of rows) in the list. */
    public void showDocuments(Object documents) {
        ((recycler.ListBinding) documentsList.getValue()).setItems(new java.util.ArrayList<>((java.util.Collection) documents));
    }

    /** A photo source the documents presenter asks for (OBTAIN_IMAGE): the camera or the gallery opens for a picture. */
    @Override
    public void onMessage(app.checkout.flow.PhotoSource source) {
        // The picture does not come back from this call: it arrives later through
        // onActivityResult, which forwards to this same picker.
        presenter().pick(source);
    }

    /**
     * Every call returns the one PhotoPicker the lazy built, so the listener, the picks and the
     * results all go to the same instance.
     */
    public final photo.PhotoPicker presenter() {
        return (photo.PhotoPicker) presenter.getValue();
    }

    @Override
    public void bindEvents(Consumer consumer) {
        // Wiring the screen's action views to the consumer is delegated to ActionViews, with this
        // activity as the source of those views.
        events.ActionViews.bindEvents(this, consumer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first so the base activity sees the result; the picker then gets the same
        // request code, result code and intent to finish a pending pick.
        super.onActivityResult(requestCode, resultCode, intent);
        presenter().onActivityResult(requestCode, resultCode, intent);
    }

    public static final class DocumentsViewHolderFactory implements adapter.ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
            // viewType is used as an index into DocumentItemType.values(), and that constant's
            // ordinal equals the index, so a viewType outside the enum's range throws
            // ArrayIndexOutOfBoundsException before any branch. Ordinal 0 builds an image row and
            // ordinal 1 a text row; any other ordinal throws NoWhenBranchMatchedException, for
            // example viewType 2 if the enum had a third constant.
            int ordinal = DocumentItemType.values()[viewType].ordinal();
            RecyclerView.ViewHolder holder;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Both row layouts are inflated without attaching to the parent, because
                // RecyclerView attaches rows itself.
                holder = new TextDocumentViewHolder(util.LayoutInflation.inflate(parent, avas.ride.taxi.maldives.passenger.R.layout.passenger_document_text_item,
                        parent, false, "from(parent.context).inf\u2026text_item, parent, false)"));
            } else {
                holder = new ImageDocumentViewHolder(util.LayoutInflation.inflate(parent, avas.ride.taxi.maldives.passenger.R.layout.passenger_document_image_item,
                        parent, false, "from(parent.context).inf\u2026mage_item, parent, false)"));
            }
            return holder;
        }

        public static final class TextDocumentViewHolder extends RecyclerView.ViewHolder implements documents.DocumentsView.TextItem {
            public final ui.TextFieldState textField;

            public TextDocumentViewHolder(View view) {
                super(view);
                // The row's text field state is built once here over the item's text field id and
                // reused each time the holder is rebound.
                textField = new PassengerDocumentsActivity$a_2$c_2$a(view,
                        avas.ride.taxi.maldives.passenger.R.id.passenger_document_text_item_textfield);
            }

            @Override
            public ui.TextFieldState textField() {
                return textField;
            }
        }

        public static final class ImageDocumentViewHolder extends RecyclerView.ViewHolder implements documents.DocumentsView.ImageItem {
            public final ui.TextState name;
            public final ui.TextState requiredText;
            /**
             * A DocumentImageState per holder, so the last status it drew is kept across rebinds
             * of this holder.
             */
            public final DocumentImageState image;

            public ImageDocumentViewHolder(View view) {
                super(view);
                name = new binding.TextBinding<>(view, avas.ride.taxi.maldives.passenger.R.id.passenger_document_image_item_name);
                requiredText = new binding.TextBinding<>(view,
                        avas.ride.taxi.maldives.passenger.R.id.passenger_document_image_item_required_text);
                image = new DocumentImageState(view);
            }

            @Override
            public ui.TextState requiredText() {
                return requiredText;
            }

            @Override
            public ui.TextState name() {
                return name;
            }

            @Override
            public ui.ValueState<documents.DocumentsView.ImageDocument> image() {
                return image;
            }
        }

        public static final class DocumentImageState implements ui.ValueState {
            public final ImageButton imageButton;
            public final binding.ImageBinding<ImageButton> imageBinding;
            public final ImageView iconView;
            /**
             * Status last drawn. setValue compares the incoming status with it and does nothing
             * when they match, so repeated values neither reset the picture nor restart the
             * spinner.
             */
            public int lastStatus;

            @Override
            public void setValue(Object value) {
                documents.DocumentsView.ImageDocument document = (documents.DocumentsView.ImageDocument) value;
                int newStatus = 0;
                // A null document counts as status 0. Only a change of status redraws the tile; a
                // second value with the same status, even with a different image, is ignored.
                if ((document == null ? 0 : document.status) != lastStatus) {
                    int status;
                    if (document == null) {
                        status = 0;
                    } else {
                        status = document.status;
                    }
                    int branch;
                    if (status == 0) {
                        branch = -1;
                    } else {
                        // The status is passed through s.ImageDocumentStatus.d and the result is used as an index
                        // into the branch table. Branch 1 and status 0 both draw the camera
                        // prompt.
                        branch = WhenMappings.statusBranches[s.ImageDocumentStatus.d(status)];
                    }
                    int initialStatus = s.ImageDocumentStatus.EMPTY;
                    // Branch 2 shows ic_onde tinted technical_4 and spinning, and branch 3 shows
                    // the document's picture with no icon. A branch value outside -1 to 3, such as
                    // the 0 in a table slot left unset, changes no view but still updates
                    // lastStatus.
                    if (branch != -1 && branch != 1) {
                        if (branch != 2) {
                            if (branch == 3) {
                                // The document is non-null here, because a null document gives
                                // status 0 and therefore branch -1.
                                model.Image image = document.image;
                                imageButton.setBackgroundResource(avas.ride.taxi.maldives.passenger.R.drawable.document_image_background);
                                imageBinding.setValue(image);
                                // Clearing the icon and its animation stops a spinner from an
                                // earlier state from covering the picture.
                                iconView.setImageDrawable(null);
                                iconView.clearAnimation();
                            }
                        } else {
                            imageButton.setBackgroundResource(avas.ride.taxi.maldives.passenger.R.drawable.document_image_background_empty);
                            // Clearing the image binding removes any picture drawn earlier by
                            // branch 3.
                            imageBinding.setValue(null);
                            iconView.setImageResource(avas.ride.taxi.maldives.passenger.R.drawable.ic_onde);
                            ImageView icon = iconView;
                            icon.setColorFilter(ContextCompat.getColor(icon.getContext(),
                                    avas.ride.taxi.maldives.passenger.R.color.technical_4), PorterDuff.Mode.SRC_IN);
                            // The rotation is one full turn around the icon's centre (relative
                            // pivot 0.5, 0.5). It lasts 500 ms per turn, repeats forever and runs
                            // at constant speed.
                            RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                            animation.setDuration(500L);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setInterpolator(new LinearInterpolator());
                            // Any earlier animation is cleared before the new rotation starts, so
                            // only one runs on the icon.
                            iconView.clearAnimation();
                            iconView.startAnimation(animation);
                        }
                    } else {
                        imageButton.setBackgroundResource(avas.ride.taxi.maldives.passenger.R.drawable.document_image_background_empty);
                        imageBinding.setValue(null);
                        iconView.setImageResource(avas.ride.taxi.maldives.passenger.R.drawable.ic_camera);
                        ImageView icon = iconView;
                        icon.setColorFilter(ContextCompat.getColor(icon.getContext(),
                                avas.ride.taxi.maldives.passenger.R.color.technical_1), PorterDuff.Mode.SRC_IN);
                        // The camera prompt stops any rotation left over from branch 2.
                        iconView.clearAnimation();
                    }
                    // For a null document or status 0, newStatus stays 0 and lastStatus becomes
                    // s.ImageDocumentStatus.EMPTY, so the next value is compared against that
                    // value, not against 0.
                    if (document != null) {
                        newStatus = document.status;
                    }
                    // A missing document is remembered as the initial status.
                    lastStatus = newStatus != 0 ? newStatus : initialStatus;
                }
            }

            public DocumentImageState(View view) {
                View buttonView = view.findViewById(avas.ride.taxi.maldives.passenger.R.id.passenger_document_image_item_image);
                imageButton = (ImageButton) buttonView;
                imageBinding = new binding.ImageBinding<>(imageButton);
                View iconSource = view.findViewById(avas.ride.taxi.maldives.passenger.R.id.passenger_document_image_item_image_icon);
                iconView = (ImageView) iconSource;
                // Starts at the same value a missing document is stored as, so the first setValue
                // redraws unless its status equals it.
                lastStatus = s.ImageDocumentStatus.EMPTY;
                // setClipToOutline exists only from API 21, so older devices skip clipping the
                // picture to the button's background outline.
                if (Build.VERSION.SDK_INT >= 21) {
                    imageButton.setClipToOutline(true);
                }
            }

            /**
             * This state ignores listener, enabled and visible calls; the tile reacts only to
             * setValue.
             */
            @Override
            public void setListener(Consumer consumer) {}

            @Override
            public void setEnabled(boolean enabled) {}

            @Override
            public void setVisible(boolean visible) {}

            // Maps each image document status to the branch taken in setValue.
            public static final class WhenMappings {
                public static final int[] statusBranches;

                static {
                    // The array has one slot per status constant, so any slot the static block
                    // does not set stays 0.
                    int[] branches = new int[s.ImageDocumentStatus.com$lanviren$taxi$passenger$presentation$presenter$documents$PassengerDocumentsView$ImageDocumentStatus$s$values().length];
                    // Slots 0, 1 and 2 map to branches 1, 2 and 3; setValue picks the slot for a
                    // status through s.ImageDocumentStatus.d.
                    branches[0] = 1;
                    branches[1] = 2;
                    branches[2] = 3;
                    statusBranches = branches;
                }
            }
        }
    }

    /** The image-document state (a DeferredConsumer), where a picked document's uri is handed, under the name ActionConsumer reads it by. */
    public final Lazy getDestinationLazy() {
        // Returns the same lazy that imageDocumentState() reads, so both reach one ValueBinding.
        return imageDocumentState;
    }

    /**
     * The documents list as the flow's documents presenter (app.accessor.ScreenPresenter) binds it:
     * a DialogView over the same list view, its rows made by ViewHolderFactory 3 for the row's
     * ContentType; built when the presenter first asks for it (ScreenFactory 27, ActivityFieldResolver 0).
     */
    public final Lazy documentsLazy = LazyKt.lazy(() -> new app.swipe.DialogView(this,
            avas.ride.taxi.maldives.passenger.R.id.passenger_documents_list,
            new app.holder.EnumHolderFactory(app.messages.ContentType.values(), new app.emergency.ViewHolderFactory(2, this,
                    PassengerDocumentsActivity.class, "createDocumentViewHolder",
                    "createDocumentViewHolder(Lapp/messages/ContentType;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", 0, 3)),
            false));

    /** The documents list view under the name the field resolvers read it by. */
    public final Lazy getDocumentsLazy() {
        // Returns the DialogView lazy, not documentsList, so this accessor and documentsList()
        // reach two different bindings over the same list view id.
        return documentsLazy;
    }

    /** The value the screens' view-holder factories read from this screen before they build a row (0). */
    public static final int DEFAULT_FLAGS = 0;
}
