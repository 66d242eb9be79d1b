package com.dorrovel.fontsize.about;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import main.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.dorrovel.fontsize.adfree.R;

public final class OpenSourceActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_source);

        TextView header_2 = (TextView) findViewById(R.id.tvHeaderLic2);

        TextView copyright_2 = (TextView) findViewById(R.id.tvCopyRightLic2);

        TextView license_2 = (TextView) findViewById(R.id.tvTextLic2);

        // These views are used without null checks, so the layout must contain all three ids or
        // onCreate throws NullPointerException.
        header_2.setVisibility(View.GONE);
        copyright_2.setVisibility(View.GONE);
        license_2.setVisibility(View.GONE);

        ActionBar get_support_action_bar = getSupportActionBar();
        Intrinsics.checkNotNull(get_support_action_bar);
        get_support_action_bar.setTitle(getString(R.string.open_source_licenses));

        // Button that shows more licenses
        Button bt_more_licenses = (Button) findViewById(R.id.btMoreLicenses);
        // Like the views above, the button must exist in the layout, otherwise this call throws
        // NullPointerException.
        bt_more_licenses.setOnClickListener(new ActionClickListener(3, OpenSourceActivity.this));
    } // onCreate()
}
