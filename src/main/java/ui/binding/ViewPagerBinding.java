/*
 * Abstract data binding for a layout whose only exposed child is a ViewPager2, stored in a final
 * field.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object obj, View view, ViewPager2 viewPager2) {
        super(obj, view);
        this.viewPager = viewPager2;
    }
}
