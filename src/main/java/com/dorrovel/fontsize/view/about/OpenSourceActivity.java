package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.dorrovel.fontsize.adfree.R;

import main.ActionClickListener;

public final class OpenSourceActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_source);

        View header2 = findViewById(R.id.tvHeaderLic2);
        View copyright2 = findViewById(R.id.tvCopyRightLic2);
        View license2 = findViewById(R.id.tvTextLic2);

        // None of these views is null-checked, so the layout must contain all three.
        header2.setVisibility(View.GONE);
        copyright2.setVisibility(View.GONE);
        license2.setVisibility(View.GONE);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            String title = getString(R.string.open_source_licenses);
            supportActionBar.setTitle(title);
            // The title is copied to the accessibility pane title only when the action bar is
            // showing titles.
            if ((supportActionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                ViewCompat.setAccessibilityPaneTitle(getWindow().getDecorView(), title);
            }
        }

        // Also not null-checked: a layout without btMoreLicenses throws NullPointerException on
        // the next line.
        View moreLicenses = findViewById(R.id.btMoreLicenses);
        moreLicenses.setOnClickListener(new ActionClickListener(3, this));
    }

    public static final int defaultValue = 0;
}
