/*
 * Abstract data binding for a layout with one ImageView, holding the click listener that
 * subclasses store through setClickHandler and apply to their views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.guide.GuideClickListener;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public View.OnClickListener mClickHandler;

    public final ImageView imageView;

    public ImageBinding(Object obj, View view, ImageView imageView2) {
        super(obj, view);
        this.imageView = imageView2;
    }

    public abstract void setClickHandler(GuideClickListener clickHandler);

}
