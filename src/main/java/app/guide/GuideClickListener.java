/*
 * Click handler bound to one guide page position. Only a click on the last page that is not a
 * double click acts: it writes false under the adapter's store key, starts the main activity with
 * a bundle payload and finishes the guide activity.
 */
package app.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wy.gxyibaoapplication.activity.GXYBMainActivity;
import com.wy.gxyibaoapplication.activity.WellcomeGuideActivity;

import app.privobex.screens.GxybBundleData;
import app.util2.AppUtilsKtKt;

public final class GuideClickListener implements View.OnClickListener {
    public final int position;
    public final GuideAdapter owner;

    public GuideClickListener(int i, GuideAdapter guideAdapter) {
        this.position = i;
        this.owner = guideAdapter;
    }

    @Override
    public final void onClick(View v) {
        GuideAdapter adapter = this.owner;
        // The last index is size minus 1. For example, with 3 images only position 2 reacts, and
        // clicks on the other pages are ignored.
        if (this.position == adapter.getImageIds().size() - 1 && !AppUtilsKtKt.isDoubleClick()) {
            String _storeKey = adapter.getStoreKey();
            adapter.getMmkvStore().putBoolean(_storeKey, false);
            Bundle b = new Bundle();
            // A new GxybBundleData is stored under the key "bundleData" in the extras of the
            // intent.
            b.putParcelable("bundleData", new GxybBundleData());
            // The adapter's context starts the main screen. The later cast requires it to be a
            // WellcomeGuideActivity.
            Intent intent = new Intent(adapter.getMContext(), GXYBMainActivity.class);
            intent.putExtras(b);
            adapter.getMContext().startActivity(intent);
            ((WellcomeGuideActivity) adapter.getMContext()).finish();
        }
    }
}
