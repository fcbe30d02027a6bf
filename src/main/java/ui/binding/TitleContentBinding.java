/*
 * Abstract data binding for a layout with a TitleView and a content TextView, exposing both as
 * final fields set once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.customView.TitleView;

public abstract class TitleContentBinding extends ViewDataBinding {

    public final TextView contentView;

    public final TitleView titleView;

    public TitleContentBinding(Object obj, View view, TitleView titleView2, TextView textView) {
        super(obj, view);
        this.titleView = titleView2;
        this.contentView = textView;
    }
}
