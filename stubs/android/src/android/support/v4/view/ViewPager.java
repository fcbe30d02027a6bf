// Support-library shim for SmartRefreshLayout 2.1.0 (io.github.scwang90, built against android.support, not jetified): the class it references, mapped onto androidx or left empty.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
