/*
 * Runs the liveness check screen. onCreate styles the window, works out a square face frame from
 * the display metrics, builds an MLLivenessDetectView with that frame and with options from the
 * MLLivenessCapture singleton, and adds the view to the preview container. Pause, resume, destroy
 * and configuration changes all call into detectView, which exists only after onCreate. In
 * multi-window mode, a() builds a prompt dialog at the bottom of the screen from the single G.a
 * builder, and detection is paused. The public static accessors let other classes read the
 * progress view, prompt text, detect view and dialog.
 */
package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.A;
import com.huawei.hms.mlsdk.livenessdetection.B;
import com.huawei.hms.mlsdk.livenessdetection.D;
import com.huawei.hms.mlsdk.livenessdetection.G;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.R;
import com.huawei.hms.mlsdk.livenessdetection.view.CircleProgressView;
import com.huawei.hms.mlsdk.livenessdetection.y;
import com.huawei.hms.mlsdk.livenessdetection.z;

/**
 * Full-screen, portrait-only host for the liveness detection view. It builds the face frame from
 * the screen size and forwards its lifecycle callbacks to detectView.
 */
public final class LivenessDetectActivity extends Activity {
    /**
     * Log tag for every SmartLog call here except the one timing entry, which is logged under
     * "TimeDelay".
     */
    public static final String TAG = "LivenessDetectActivity";

    /**
     * Wall-clock milliseconds taken at the start of onCreate, before super.onCreate, and logged
     * once.
     */
    public Long createTime;

    public MLLivenessDetectView detectView;

    public CircleProgressView progressView;

    public FrameLayout previewContainer;

    public TextView promptText;

    /**
     * Null until a() runs in multi-window mode on API 24 or later; it then holds the dialog taken
     * from promptDialogBuilder.
     */
    public G promptDialog;

    /**
     * Created once in onCreate with this activity; a() reads its a, b and c fields, so a() must
     * not run before onCreate.
     */
    public G.a promptDialogBuilder;

    /**
     * Edges of the face frame, computed in onCreate from the display pixels and D.a. They are
     * copied as ints into the Rect given to detectView, so changing these fields later does not
     * move the frame.
     */
    public int frameLeft;

    public int frameTop;

    public int frameRight;

    public int frameBottom;

    public ImageView backButton;

    /**
     * These accessors read the fields directly with no checks. Each returns null if called before
     * onCreate assigns the field, and d returns null until a() has shown a dialog.
     */
    public static CircleProgressView a(LivenessDetectActivity livenessDetectActivity) {
        return livenessDetectActivity.progressView;
    }

    public static TextView b(LivenessDetectActivity livenessDetectActivity) {
        return livenessDetectActivity.promptText;
    }

    public static MLLivenessDetectView c(LivenessDetectActivity livenessDetectActivity) {
        return livenessDetectActivity.detectView;
    }

    public static G d(LivenessDetectActivity livenessDetectActivity) {
        return livenessDetectActivity.promptDialog;
    }

    /**
     * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; both UI_MODE_NIGHT_NO and
     * UI_MODE_NIGHT_UNDEFINED give false.
     */
    public static boolean a(Context context) {
        return ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES);
    }

    /**
     * The default handling runs first and finishes the activity, then 11403 is passed to a(int) on
     * the capture singleton.
     */
    @Override
    public void onBackPressed() {
        SmartLog.i(TAG, "onBackPressed");
        super.onBackPressed();
        MLLivenessCapture captureClient = MLLivenessCapture.getInstance();
        captureClient.a(11403);
    }

    /**
     * The title text lives in the layout's tv_title view. If the current layout has no such view,
     * neither that text nor the activity title changes.
     */
    @Override
    public void setTitle(int titleId) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (null != tvTitle) {
            tvTitle.setText(titleId);
            super.setTitle(titleId);
        }
    }

    /**
     * progressView and detectView are assigned in onCreate, so this relies on onCreate having
     * completed.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // requestLayout followed by invalidate makes the progress view re-measure and redraw for
        // the new configuration before detectView.a() runs.
        progressView.requestLayout();
        progressView.invalidate();
        detectView.a();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setTheme has to come before super.onCreate and setContentView to affect the inflated
        // views. Below API 29 the activity switches to lightNoTitleTheme; from API 29 on it keeps
        // the theme it was started with.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            setTheme(R.style.lightNoTitleTheme);
            SmartLog.i(TAG, "Theme lightNoTitleTheme");
        }
        SmartLog.i(TAG, "onCreate");
        // Taken before super.onCreate, so the logged time marks the earliest point of this
        // callback.
        createTime = System.currentTimeMillis();
        SmartLog.i("TimeDelay", "LivenessDetectActivityOnCreate: " + createTime);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must be called before setContentView, which this order keeps;
        // Android throws if content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.mlkit_custom_detection_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the content draw under the status and navigation bars while keeping the insets
            // stable.
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // From API 21 the bar colors are set directly. The translucent flags are cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the color calls take effect. The
        // transparent navigation color set first is replaced by statecolor a few lines below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            win.setNavigationBarColor(Color.TRANSPARENT);
            win.setStatusBarColor(getResources().getColor(R.color.livenessbg));
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setNavigationBarColor(getResources().getColor(R.color.statecolor));
            boolean isLightDesign;
            // For example, a livenessbg of 0xFF000000 gives a dark design, while 0xFF202020 or
            // 0xFFFFFFFF give a light one. A null application context also gives light.
            Context context = getApplicationContext();
            if (context == null) {
                isLightDesign = true;
            } else if (context.getResources().getColor(R.color.livenessbg) == Color.parseColor("#FFFFFFFF")) {
                isLightDesign = true;
            } else if (context.getResources().getColor(R.color.livenessbg) == Color.parseColor("#000000")) {
                isLightDesign = false;
            } else {
                isLightDesign = true;
            }
            // Only a black background is treated as a dark design
            if (isLightDesign) {
                // setSystemUiVisibility replaces the whole flag set, so of the layout flags set
                // earlier only LAYOUT_FULLSCREEN stays, passed again together with the light
                // status bar flag.
                getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                SmartLog.i(TAG, "theme gettheme light");
            } else {
                SmartLog.i(TAG, "themegettheme night");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bar.
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Translucent navigation bar.
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // These lookups depend on setContentView having inflated mlkit_custom_detection_layout
        // above; otherwise each returns null.
        this.previewContainer = this.findViewById(R.id.IDpreview_view);
        final RelativeLayout layout = this.findViewById(R.id.fl_id);
        backButton = this.findViewById(R.id.img_back);
        progressView = this.findViewById(R.id.surfaceviewprogress);
        promptText = this.findViewById(R.id.promptmessage);
        // Puts the detection name into tv_title. If the layout has no tv_title, nothing is shown.
        this.a(getString(R.string.mlkit_liveness_detect_name));
        progressView.setTotalProgress(100f);
        promptDialogBuilder = new G.a(LivenessDetectActivity.this);
        backButton.setOnClickListener(new A(this));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // min picks the shorter side of the display, which is the width in portrait, so the frame
        // is centered across the short edge.
        int x = Math.min(dm.heightPixels, dm.widthPixels);
        // The frame is a square D.a(this, 268f) wide, centered horizontally, with its top at
        // D.a(this, 122f). For example, if x is 1080 and D.a returns 804, then frameLeft is 138
        // and frameRight is 942.
        frameLeft = (x - D.a(this, 268f)) / 2;
        frameTop = D.a(this, 122f);
        // Right and bottom both add the same side length, so the frame stays square even when
        // frameLeft is negative because D.a(this, 268f) is larger than x.
        frameRight = frameLeft + D.a(this, 268f);
        frameBottom = frameTop + D.a(this, 268f);

        SmartLog.i(TAG, "LivenessDetectActivity: Rectleft" + frameLeft);
        SmartLog.i(TAG, "LivenessDetectActivity: Rectright" + frameRight);
        SmartLog.i(TAG, "LivenessDetectActivity: Recttop" + frameTop);
        SmartLog.i(TAG, "LivenessDetectActivity: Rectbottom" + frameBottom);
        SmartLog.i(TAG, "LivenessDetectActivity: widthPixels: " + dm.widthPixels);
        SmartLog.i(TAG, "LivenessDetectActivity: heightPixels: " + dm.heightPixels);
        // The preview width is 1.2 times the frame side, truncated to an int: if D.a(this, 268f)
        // returns 804, textureWidth is (int) 964.8 = 964.
        int textureWidth = (int) (D.a(this, 268f) * 1.2);
        // dm2 holds the same default-display metrics as dm, read a second time.
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        // The container is narrowed to textureWidth only when the display is at least that wide;
        // on a narrower display it keeps its width from the layout.
        if (dm2.widthPixels >= textureWidth) {
            ViewGroup.LayoutParams layoutParams = previewContainer.getLayoutParams();
            layoutParams.width = textureWidth;
            previewContainer.setLayoutParams(layoutParams);
        }

        // The face rect uses the same frameLeft, frameTop, frameRight, frameBottom values that were
        // logged above. The options come from the capture singleton.
        detectView = new MLLivenessDetectView.Builder()
            .setContext(this)
            .setOptions(MLLivenessCapture.getInstance().a().a())
            .setFaceFrameRect(new Rect(frameLeft, frameTop, frameRight, frameBottom))
            .setDetectCallback(new y(LivenessDetectActivity.this))
            .build();
        // detectView is attached to the preview container before its onCreate receives the saved
        // state. It must exist before any later lifecycle callback reaches it.
        previewContainer.addView(detectView);
        detectView.onCreate(savedInstanceState);
    }

    /**
     * detectView is created in onCreate and is assumed non-null in every lifecycle callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        detectView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        detectView.onPause();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // Only entering multi-window is handled here. Leaving it relies on onResume resuming
        // detectView.
        if (isInMultiWindowMode) {
            // The prompt is shown before detection pauses. a() checks the API level and
            // multi-window state again on its own.
            a();
            detectView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        detectView.onResume();
        // Even while still in multi-window mode, detectView is resumed first. Then the prompt is
        // shown again and z is posted on detectView's queue after 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // isInMultiWindowMode exists only from API 24, hence the version check around it.
            if (isInMultiWindowMode()) {
                a();
                Runnable runnable = new z(this);
                detectView.postDelayed(runnable, 500L);
            }
        }
    }

    /**
     * Shows a prompt dialog at the bottom of the screen while in multi-window mode.
     */
    public void a() {
        // Below API 24, or outside multi-window mode, nothing happens and promptDialog keeps its
        // previous value, which may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode()) {
                B onOkListener = new B(this);
                G.a builder = promptDialogBuilder;
                // The single builder promptDialogBuilder is reused, so each call rebinds the listener
                // and content view on the same dialog instance.
                builder.a = onOkListener;
                // The twoButtonLayout view inside builder.b is made visible and given the OK
                // listener before builder.b becomes the dialog content.
                builder.b.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
                builder.b.findViewById(R.id.twoButtonLayout).setOnClickListener(builder.a);
                builder.c.setContentView(builder.b);
                // With both cancel options off, neither the back key nor a touch outside closes
                // the dialog.
                builder.c.setCancelable(false);
                builder.c.setCanceledOnTouchOutside(false);
                promptDialog = builder.c;
                Window dialogWindow = promptDialog.getWindow();
                // Horizontal padding of D.a(this, 16f) on each side keeps the full-width dialog
                // content away from the screen edges.
                dialogWindow.getDecorView().setPadding(D.a(this, 16f), 0, D.a(this, 16f), 0);
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                // With Gravity.BOTTOM set below, y is an offset up from the bottom edge, so the
                // dialog sits D.a(this, 16f) above it.
                attributes.y = D.a(this, 16f);
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(attributes);
                dialogWindow.setGravity(Gravity.BOTTOM);
                promptDialog.show();
            }
        }
    }

    /**
     * Same lookup as setTitle(int) but takes a string; onCreate uses it for the detection name.
     */
    public void a(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (null != tvTitle) {
            tvTitle.setText(title);
            super.setTitle(title);
        }
    }
}
