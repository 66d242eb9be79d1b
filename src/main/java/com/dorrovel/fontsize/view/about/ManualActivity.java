package com.dorrovel.fontsize.view.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.dorrovel.fontsize.adfree.R;

import support.DecorActionBar;

import compat.ViewAccessibility;

import main.ActionClickListener;

public final class ManualActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);

        // The mail link is optional; index 2 differs from the disclaimer's 1.
        View findViewById = (TextView) findViewById(R.id.tvFeedbackMailLink);
        if (findViewById != null) findViewById.setOnClickListener(new ActionClickListener(2, this));

        DecorActionBar supportActionBar = p();
        // The action bar may be absent, in which case the title stays unchanged.
        if (supportActionBar != null) {
            String title = getString(R.string.help);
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
    }

    public static final int defaultValue = 0;
}
