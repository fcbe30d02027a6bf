// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The prompt dialog shown in multi-window mode; built through {@link a}. */
public class G extends Dialog {
    public G(Context context) {
        super(context);
    }

    /** Builder: a = button listener, b = content view (holds R.id.twoButtonLayout), c = the dialog. */
    public static class a {
        public View.OnClickListener a;
        public View b;
        public G c;

        public a(Context context) {
            c = new G(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int pad = D.a(context, 16f);
            content.setPadding(pad, pad, pad, pad);
            TextView button = new TextView(context);
            button.setId(R.id.twoButtonLayout);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad, pad, pad);
            button.setText(android.R.string.ok);
            button.setVisibility(View.GONE);
            button.setTag(c);
            content.addView(button);
            b = content;
        }
    }
}
