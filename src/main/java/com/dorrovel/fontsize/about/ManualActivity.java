package com.dorrovel.fontsize.about;

import a.b.c.i;

import android.os.Bundle;
import android.widget.TextView;

import app.main.ui.about.ManualMailListener;

import c.h.b.e_2;

import com.dorrovel.fontsize.adfree.R;

/**
 * Shows the help text, with a mail link, and sets the action bar title to szHelp.
 */
public final class ManualActivity extends i {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);
        TextView link_help_mail = (TextView) findViewById(R.id.tvFeedbackMailLink);
        // The mail link is optional in activity_manual, so a missing view just gets no listener.
        if (link_help_mail != null) {
            link_help_mail.setOnClickListener(new ManualMailListener(ManualActivity.this));
        }

        a.b.c.a_2 get_support_action_bar = t();
        e_2.c(get_support_action_bar);
        get_support_action_bar.m(getString(R.string.szHelp));
    }  // onCreate()
}
