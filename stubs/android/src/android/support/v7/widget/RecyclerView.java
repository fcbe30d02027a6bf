// Support-library shim for SmartRefreshLayout 2.1.0 (io.github.scwang90, built against android.support, not jetified): the class it references, mapped onto androidx or left empty.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
