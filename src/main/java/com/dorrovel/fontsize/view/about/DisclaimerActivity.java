/*
 * Shows the disclaimer page. It connects the feedback mail link to ActionClickListener with index
 * 1, sets the action bar title, and hides two of the disclaimer text views.
 */
package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.dorrovel.fontsize.adfree.R;

import main.ActionClickListener;

public final class DisclaimerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        View mailLink = findViewById(R.id.tvFeedbackMailLink);
        // The null check lets the layout omit the link without crashing.
        if (mailLink != null) mailLink.setOnClickListener(new ActionClickListener(1, this));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Read through the action bar's themed context. The same text becomes the window's
            // accessibility pane title when the bar shows titles, so screen readers announce the
            // page.
            String title = supportActionBar.getThemedContext().getString(R.string.disclaimer);
            supportActionBar.setTitle(title);
            if ((supportActionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                ViewCompat.setAccessibilityPaneTitle(getWindow().getDecorView(), title);
            }
        }

        // Each view is null-checked, so the layout may omit either one.
        View disclaimer1 = findViewById(R.id.tvDisclaimer1);
        if (disclaimer1 != null) {
            disclaimer1.setVisibility(View.GONE);
        }

        View disclaimer3 = findViewById(R.id.tvDisclaimer3);
        if (disclaimer3 != null) {
            disclaimer3.setVisibility(View.GONE);
        }
    }

    public static final int defaultValue = 0;
}
