/*
 * Takes and releases transient audio focus on the music stream so that other playback pauses and
 * resumes, with muteState recording whether focus is held. pauseSystemAudio and resumeSystemAudio
 * call muteAudioFocus with true and false. Focus is requested only while unmuted and abandoned
 * only after a compare-and-set from true to false, so repeated calls of either kind do nothing.
 */
package app.imageutil;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音频焦点控制
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class AudioFocusUtils {


    /**
     * Set true only after a granted focus request, and cleared before focus is abandoned.
     */
    public static final AtomicBoolean muteState = new AtomicBoolean(false);



    @TargetApi(Build.VERSION_CODES.FROYO)
    public static void muteAudioFocus(boolean bMute) {

        Context context = AppUtils.getApplicationContext();
        if (context == null) {
            Logger.E("AudioUtils", "context is null.");
            return;
        }

        boolean result = true;
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            // A mute call while already muted fails this test and leaves the held focus
            // untouched. Pause and resume should still be strictly paired.
            if (bMute && !muteState.get()) {
                int re = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (re != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    result = false;
                }
                // A denied request leaves the state false, so a later resume skips the abandon.
                muteState.set(result);
            } else if (!bMute && muteState.compareAndSet(true, false)) {
                int ret = am.abandonAudioFocus(null);
                if (ret != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    result = false;
                }
            } else {
                // Covers a mute while already muted and a resume with no focus held; both are
                // reported as failures in the log.
                result = false;
            }
        } catch (Exception e) {
            result = false;
            Logger.E("AudioUtils", e, "muteAudioFocus error");
        }

        Logger.E("AudioUtils", "pauseMusic bMute=" + bMute + " result=" + result);
    }

    /**
     * 断开当前音频
     * 一定要跟resumeSystemAudio同时调用，不能多调，也不能少调
     */
    public static void pauseSystemAudio() {
        Logger.I("AudioUtils", "pauseSystemAudio");
        muteAudioFocus(true);
    }


    /**
     * 一定要跟pauseSystemAudio同时调用，不能多调，也不能少调
     */
    public static void resumeSystemAudio() {
        Logger.I("AudioUtils", "resumeSystemAudio");
        muteAudioFocus(false);
    }
}
