// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.imageview.preview.ui;

import androidx.fragment.app.FragmentActivity;

/** Host of the photo preview fragments; x() closes the preview. */
public class PreviewActivity extends FragmentActivity {
    public void x() {
        finish();
        overridePendingTransition(0, 0);
    }
}
