/*
 * Shows the help page. It connects the feedback mail link to ActionClickListener with index 2 and
 * puts the help title on the action bar, also setting it as the accessibility pane title when
 * titles are displayed.
 */
package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.dorrovel.fontsize.adfree.R;

import main.ActionClickListener;

public final class ManualActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);

        View mailLink = findViewById(R.id.tvFeedbackMailLink);
        if (mailLink != null) mailLink.setOnClickListener(new ActionClickListener(2, this));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Read from the activity's own resources, not the action bar's themed context.
            String title = getString(R.string.help);
            supportActionBar.setTitle(title);
            // The pane title is set only when the bar's display options include the title, so it
            // matches what is on screen.
            if ((supportActionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                ViewCompat.setAccessibilityPaneTitle(getWindow().getDecorView(), title);
            }
        }
    }

    public static final int defaultValue = 0;
}
