/*
 * Builds custom toasts from an inflated layout with a tinted frame, an optional icon and styled
 * text, and returns them unshown, so callers must call show(). Each call reads its settings from
 * the shared ToastConfig, where -1 means the platform default is kept for text size, background
 * alpha and gravity. A static field holds the last toast so it can be cancelled when the next one
 * is made.
 */
package toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beltadex.gxyibaoapplication.R;

import resources.ResourceLoader;

@SuppressLint("InflateParams")
public final class XToastUtils {

    public static Toast lastToast;

    @SuppressLint("ShowToast")
    public static Toast makeToast(final Application app, final String text, final Drawable icon, final int tint, final int textColor, final boolean withIcon) {
        // The empty text is never shown, because the view below replaces the default one.
        final Toast currentToast = Toast.makeText(app, "", Toast.LENGTH_SHORT);
        final View toastLayout = ((LayoutInflater) app.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.xui_layout_xtoast, null);
        final ImageView toastIcon = toastLayout.findViewById(R.id.toast_icon);
        final TextView toastTextView = toastLayout.findViewById(R.id.toast_text);
        final Drawable drawableFrame;
        // The cast throws ClassCastException if the frame resource is not a nine-patch.
        drawableFrame = (NinePatchDrawable) ResourceLoader.loadDrawable(app, R.drawable.xtoast_frame);
        // SRC_IN paints the frame in tint and keeps its alpha, so the shape stays but the color
        // changes.
        drawableFrame.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        toastLayout.setBackground(drawableFrame);
        if (withIcon) {
            if (icon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            if (ToastConfig.getInstance().tintIcon)
                icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            toastIcon.setBackground(icon);
        } else {
            toastIcon.setVisibility(View.GONE);
        }
        toastTextView.setText(text);
        toastTextView.setTextColor(textColor);
        toastTextView.setTypeface(ToastConfig.getInstance().typeface, Typeface.NORMAL);

        if (ToastConfig.getInstance().textSize != -1)
            toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastConfig.getInstance().textSize);
        if (ToastConfig.getInstance().backgroundAlpha != -1)
            toastLayout.getBackground().setAlpha(ToastConfig.getInstance().backgroundAlpha);
        currentToast.setView(toastLayout);
        // The earlier toast is cancelled and this one recorded only when cancelPrevious is false;
        // with the default of true, lastToast is left untouched.
        if (!ToastConfig.getInstance().cancelPrevious) {
            if (lastToast != null)
                lastToast.cancel();
            lastToast = currentToast;
        }
        if (ToastConfig.getInstance().gravity != -1) {
            // Offsets take effect only together with gravity; with gravity -1 they are ignored.
            currentToast.setGravity(ToastConfig.getInstance().gravity, ToastConfig.getInstance().xOffset, ToastConfig.getInstance().yOffset);
        }
        return currentToast;
    }


    /**
     * Holds one shared set of toast settings: textSize and tintIcon are fixed at construction,
     * while the other fields can be changed on the shared instance and apply to every later toast.
     */
    public static final class ToastConfig {
        public static volatile ToastConfig instance;
        public final int textSize;
        public final boolean tintIcon;
        public static final Typeface defaultTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        public Typeface typeface;
        public boolean cancelPrevious;
        public int backgroundAlpha;
        public int gravity;
        public int xOffset;
        public int yOffset;

        public ToastConfig() {
            textSize = -1;
            tintIcon = true;
            cancelPrevious = true;
            backgroundAlpha = -1;
            gravity = -1;
            xOffset = 0;
            yOffset = 0;
            typeface = defaultTypeface;
        }

        /**
         * Double-checked locking on a volatile field creates the instance at most once, even
         * across threads.
         */
        public static ToastConfig getInstance() {
            if (instance == null) {
                synchronized (ToastConfig.class) {
                    if (instance == null)
                        instance = new ToastConfig();
                }
            }
            return instance;
        }

    }
}
