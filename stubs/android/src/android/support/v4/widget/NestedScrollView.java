// Support-library shim for SmartRefreshLayout 2.1.0 (io.github.scwang90, built against android.support, not jetified): the class it references, mapped onto androidx or left empty.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public void fling(int velocityY) {
    }
}
