package com.lanviren.taxi.android.presentation.pix;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.emergency.BaseActivity;
import app.lazy.LazyValue;
import app.pix.PixDetailsHost;
import app.swipe.DialogView;
import app.timeline.TimelineItemHolder;
import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import delegates.Lazies;

/**
 * Pix payment details: title and text, the image, the list of Pix key types to choose from, four
 * input fields and two buttons; the views are read through app.fare.ui.FieldExtractor (kinds 8 to
 * 17) by the Pix presenter.
 */
public class PixDetailsActivity extends BaseActivity implements PixDetailsHost {

    public static final int DEFAULT_VALUE = 0;

    public final LazyValue authButtonLazy = Lazies.create(() -> new AuthButton(this, R.id.pix_details_title));
    public final LazyValue secondAuthButtonLazy = Lazies.create(() -> new AuthButton(this, R.id.pix_details_subtitle));
    public final LazyValue cardViewLazy = Lazies.create(() -> new CardView2(this, R.id.pix_details_image));
    /** The key types' list view. */
    public final LazyValue keyTypeListLazy = Lazies.create(() -> (RecyclerView) findViewById(R.id.pix_details_key_types));
    /** The key types: one row (pix_key_type_item) a type, its holder made by LambdaDispatcher 12. */
    public final LazyValue dialogViewLazy = Lazies.create(() -> new DialogView(this, R.id.pix_details_key_types,
            parent -> (TimelineItemHolder) new app.payment.threeds2.LambdaDispatcher(this, 12).invoke(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pix_key_type_item, parent, false)),
            null, false, null));
    public final LazyValue buttonWidgetLazy = Lazies.create(() -> new ButtonWidget(this, R.id.pix_details_field_1));
    public final LazyValue secondButtonWidgetLazy = Lazies.create(() -> new ButtonWidget(this, R.id.pix_details_field_2));
    public final LazyValue thirdButtonWidgetLazy = Lazies.create(() -> new ButtonWidget(this, R.id.pix_details_field_3));
    public final LazyValue fourthButtonWidgetLazy = Lazies.create(() -> new ButtonWidget(this, R.id.pix_details_field_4));
    public final LazyValue buttonHolderLazy = Lazies.create(() -> new ButtonHolder(this, R.id.pix_details_primary_button));
    public final LazyValue secondButtonHolderLazy = Lazies.create(() -> new ButtonHolder(this, R.id.pix_details_secondary_button));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pix_details);
    }
}
