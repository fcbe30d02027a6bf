// Stand-in for the BasePopup 2.x library (not served by any registry here): only the members the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup (android PopupWindow does the window work) as BasePopup 2.x subclasses use it: the
 * content view is created in the constructor (onCreateContentView, then onViewCreated), so it
 * exists before the popup is shown. showPopupWindow(anchor) opens it under the anchor, filling
 * the rest of the screen with the background colour (default dim #8f000000); showPopupWindow()
 * opens it in the middle of the window. A tap on the background dismisses it. The show animation
 * (onCreateShowAnimation) runs on the content.
 */
public abstract class BasePopupWindow {
    private static final int DEFAULT_BACKGROUND = Color.parseColor("#8f000000");

    private final Context popupContext;
    private final FrameLayout container;
    private final View contentView;
    private final PopupWindow window;
    private boolean autoShowInputMethod;

    public BasePopupWindow(Context context) {
        this.popupContext = context;
        container = new FrameLayout(context);
        container.setBackgroundColor(DEFAULT_BACKGROUND);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            contentView.setClickable(true);
            ViewGroup.LayoutParams given = contentView.getLayoutParams();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    given != null ? given.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            container.addView(contentView, lp);
        }
        window = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        if (contentView != null) {
            onViewCreated(contentView);
        }
    }

    /** The popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    /** Played on the content when the popup shows; null = none. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Inflates a layout for onCreateContentView, keeping its root layout parameters. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(popupContext).inflate(layoutId, container, false);
    }

    public void setBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    public void setAutoShowInputMethod(boolean autoShow) {
        this.autoShowInputMethod = autoShow;
        window.setSoftInputMode(autoShow ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        setContentGravity(Gravity.TOP);
        window.showAsDropDown(anchor);
        afterShow();
    }

    public void showPopupWindow() {
        Activity activity = activity(popupContext);
        if (activity == null) {
            throw new IllegalStateException("BasePopupWindow needs an Activity context to show without an anchor");
        }
        setContentGravity(Gravity.CENTER);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        afterShow();
    }

    public void dismiss() {
        window.dismiss();
    }

    private void setContentGravity(int gravity) {
        if (contentView != null && contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
            contentView.requestLayout();
        }
    }

    private void afterShow() {
        Animation show = onCreateShowAnimation();
        if (show != null && contentView != null) {
            contentView.startAnimation(show);
        }
        if (autoShowInputMethod && contentView != null) {
            final EditText input = firstEditText(contentView);
            if (input != null) {
                input.requestFocus();
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) popupContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
