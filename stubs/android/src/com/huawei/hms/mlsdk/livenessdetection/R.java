// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

/**
 * The SDK's resource ids as LivenessDetectActivity uses them. The SDK's own resources are not
 * here: the ids point at platform resources (style, colors, strings) or are view ids the stand-in
 * views set themselves; layout.mlkit_custom_detection_layout is 0 because the SDK layout does not
 * exist, so LivenessDetectActivity cannot be shown (MLLivenessCapture never starts it).
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int mlkit_custom_detection_layout = 0;

        private layout() {
        }
    }

    public static final class id {
        public static final int tv_title = 0x7f5a0001;
        public static final int IDpreview_view = 0x7f5a0002;
        public static final int fl_id = 0x7f5a0003;
        public static final int img_back = 0x7f5a0004;
        public static final int surfaceviewprogress = 0x7f5a0005;
        public static final int promptmessage = 0x7f5a0006;
        public static final int twoButtonLayout = 0x7f5a0007;

        private id() {
        }
    }

    public static final class style {
        public static final int lightNoTitleTheme = android.R.style.Theme_Light_NoTitleBar;

        private style() {
        }
    }

    public static final class color {
        public static final int livenessbg = android.R.color.white;
        public static final int statecolor = android.R.color.white;

        private color() {
        }
    }

    public static final class string {
        public static final int mlkit_liveness_detect_name = android.R.string.untitled;

        private string() {
        }
    }
}
