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

public final class DisclaimerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);

        // The mail link is optional; without it no click listener is set.
        View findViewById = (TextView) findViewById(R.id.tvFeedbackMailLink);
        if (findViewById != null) findViewById.setOnClickListener(new ActionClickListener(1, this));

        DecorActionBar supportActionBar = p();
        // The action bar may be absent, in which case the title stays unchanged.
        if (supportActionBar != null) {
            String title = supportActionBar.context.getString(R.string.disclaimer);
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
