/*
 * Shows the manual layout, titles the action bar with the help string and gives the feedback mail
 * link an ActionClickListener with code 2.
 */
package com.dorrovel.fontsize.about;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.widget.TextView;

import main.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.dorrovel.fontsize.adfree.R;

public final class ManualActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);
        TextView link_help_mail = (TextView) findViewById(R.id.tvFeedbackMailLink);
        if (link_help_mail != null) {
            link_help_mail.setOnClickListener(new ActionClickListener(2, ManualActivity.this));
        }

        ActionBar get_support_action_bar = getSupportActionBar();
        // Throws NullPointerException if the activity's theme provides no action bar, before the
        // title is set.
        Intrinsics.checkNotNull(get_support_action_bar);
        get_support_action_bar.setTitle(getString(R.string.szHelp));
    }  // onCreate()
}
