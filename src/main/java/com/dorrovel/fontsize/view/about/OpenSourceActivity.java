package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.dorrovel.fontsize.adfree.R;

import support.DecorActionBar;

import compat.ViewAccessibility;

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

        DecorActionBar supportActionBar = p();
        if (supportActionBar != null) {
            String title = getString(R.string.open_source_licenses);
            // Assumes a ToolbarWidgetWrapper; any other decor toolbar throws ClassCastException.
            ToolbarWidgetWrapper toolbarWrapper = (ToolbarWidgetWrapper) supportActionBar.decorToolbar;
            toolbarWrapper.mTitleSet = true;
            toolbarWrapper.mTitle = title;
            // 8: the title is shown in the toolbar
            if ((toolbarWrapper.mDisplayOpts & 8) != 0) {
                Toolbar toolbar = toolbarWrapper.mToolbar;
                toolbar.setTitle(title);
                // mTitleSet was set true just above, so the pane title is always applied on this
                // path.
                if (toolbarWrapper.mTitleSet) ViewAccessibility.setPaneTitle(toolbar.getRootView(), title);
            }
        }

        View findViewById4 = (Button) findViewById(R.id.btMoreLicenses);
        // Not null-checked; the layout must contain btMoreLicenses.
        findViewById4.setOnClickListener(new ActionClickListener(3, this));
    }

    public static final int defaultValue = 0;
}
