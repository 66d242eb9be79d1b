package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewCompat;

import com.dorrovel.fontsize.adfree.R;

import main.ActionClickListener;

public final class DisclaimerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        // The mail link is optional; without it no click listener is set.
        View findViewById = (TextView) findViewById(R.id.tvFeedbackMailLink);
        if (findViewById != null) findViewById.setOnClickListener(new ActionClickListener(1, this));

        ActionBar supportActionBar = getSupportActionBar();
        // The action bar may be absent, in which case the title stays unchanged.
        if (supportActionBar != null) {
            String title = supportActionBar.getThemedContext().getString(R.string.disclaimer);
            supportActionBar.setTitle(title);
            // 8: the title is shown in the toolbar
            if ((supportActionBar.getDisplayOptions() & 8) != 0) {
                ViewCompat.setAccessibilityPaneTitle(getWindow().getDecorView(), title);
            }
        }

        View eMailTextView2 = (TextView) findViewById(R.id.tvDisclaimer1);
        if (eMailTextView2 != null) {
            // Two of the disclaimer paragraphs are hidden; each is skipped if the layout lacks it.
            eMailTextView2.setVisibility(View.GONE);
        }

        View eMailTextView3 = (TextView) findViewById(R.id.tvDisclaimer3);
        if (eMailTextView3 != null) {
            eMailTextView3.setVisibility(View.GONE);
        }
    }

    public static final int defaultValue = 0;
}
