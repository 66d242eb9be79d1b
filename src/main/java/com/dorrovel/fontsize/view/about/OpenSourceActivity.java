package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewCompat;

import com.dorrovel.fontsize.adfree.R;

import main.ActionClickListener;

public final class OpenSourceActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_source);

        View findViewById1 = (TextView) findViewById(R.id.tvHeaderLic2);
        View findViewById2 = (TextView) findViewById(R.id.tvCopyRightLic2);
        View findViewById3 = (TextView) findViewById(R.id.tvTextLic2);

        // 8 is View.GONE. None of these views is null-checked, so the layout must contain all
        // three.
        findViewById1.setVisibility(8);
        findViewById2.setVisibility(8);
        findViewById3.setVisibility(8);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            String title = getString(R.string.open_source_licenses);
            supportActionBar.setTitle(title);
            // 8: the title is shown in the toolbar
            if ((supportActionBar.getDisplayOptions() & 8) != 0) {
                ViewCompat.setAccessibilityPaneTitle(getWindow().getDecorView(), title);
            }
        }

        View findViewById4 = (Button) findViewById(R.id.btMoreLicenses);
        // Not null-checked; the layout must contain btMoreLicenses.
        findViewById4.setOnClickListener(new ActionClickListener(3, this));
    }

    public static final int defaultValue = 0;
}
