/*
 * Click listener that makes a tap act like the back button on RulesActivity by calling its
 * onBackPressed.
 */
package app.ui;

import android.view.View;

import com.wy.gxyibaoapplication.activity.RulesActivity;

public final class RulesClickListener implements View.OnClickListener {
    public final RulesActivity activity;

    public RulesClickListener(RulesActivity rulesActivity) {
        this.activity = rulesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
