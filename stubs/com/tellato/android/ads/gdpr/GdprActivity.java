// Stand-in for the maker's consent screen: a plain text and an Accept button; accepting stores the consent and returns RESULT_OK.
package com.tellato.android.ads.gdpr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentStatus;

public class GdprActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("We use your data to show ads. Do you agree?");
        Button accept = new Button(this);
        accept.setText("Accept");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GdprHelper.setConsentStatus(GdprActivity.this, ConsentStatus.PERSONALIZED);
                setResult(RESULT_OK);
                finish();
            }
        });
        layout.addView(text);
        layout.addView(accept);
        setContentView(layout);
    }
}
