/*
 * Shows the disclaimer layout with a titled action bar, gives the feedback mail link an
 * ActionClickListener with code 1, and hides the first and third disclaimer texts.
 */
package com.dorrovel.fontsize.about;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import main.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.dorrovel.fontsize.adfree.R;

public final class DisclaimerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_disclaimer);
        TextView mail_link = (TextView) findViewById(R.id.tvFeedbackMailLink);
        if (mail_link != null) {
            // Code 1 is passed here, while ManualActivity passes 2 for a view with the same id.
            mail_link.setOnClickListener(new ActionClickListener(1, DisclaimerActivity.this));
        }

        ActionBar get_support_action_bar = getSupportActionBar();
        // checkNotNull throws NullPointerException when the theme gives no action bar, so this
        // screen needs an action-bar theme.
        Intrinsics.checkNotNull(get_support_action_bar);
        get_support_action_bar.setTitle(R.string.szDisclaimer);

        TextView tv_disc1 = (TextView) findViewById(R.id.tvDisclaimer1);
        if (tv_disc1 != null) {
            // GONE takes the view out of the layout, so the remaining texts close the gap; the
            // null checks let a layout omit either view.
            tv_disc1.setVisibility(View.GONE);
        }

        TextView tv_disc3 = (TextView) findViewById(R.id.tvDisclaimer3);
        if (tv_disc3 != null) {
            tv_disc3.setVisibility(View.GONE);
        }
    }
}
