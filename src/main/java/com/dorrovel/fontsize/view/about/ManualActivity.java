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

public final class ManualActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);

        // The mail link is optional; index 2 differs from the disclaimer's 1.
        View findViewById = (TextView) findViewById(R.id.tvFeedbackMailLink);
        if (findViewById != null) findViewById.setOnClickListener(new ActionClickListener(2, this));

        ActionBar supportActionBar = getSupportActionBar();
        // The action bar may be absent, in which case the title stays unchanged.
        if (supportActionBar != null) {
            String title = getString(R.string.help);
            supportActionBar.setTitle(title);
            // 8: the title is shown in the toolbar
            if ((supportActionBar.getDisplayOptions() & 8) != 0) {
                ViewCompat.setAccessibilityPaneTitle(getWindow().getDecorView(), title);
            }
        }
    }

    public static final int defaultValue = 0;
}
