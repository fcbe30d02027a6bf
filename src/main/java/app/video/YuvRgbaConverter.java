/*
 * Converts YUV frames to RGBA through a YUVConverter. The output size comes from requested
 * dimensions or a resolution level, adjusted for rotation. Conversion is skipped when the target
 * buffer is too small or after release. The chosen size is kept in mOutWidth and mOutHeight and
 * reused by later calls.
 */
package app.video;

import com.alipay.android.phone.mobilecommon.multimedia.video.APYuvConverter;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APYuvConvReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.Resolution;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.gles.YUVConverter;
import com.alipay.multimedia.img.base.StaticOptions;
import com.alipay.xmedia.common.biz.log.Logger;

import java.nio.ByteBuffer;

import app.config3.ConfigManager;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class YuvRgbaConverter extends APYuvConverter {

    public final YUVConverter yuvConverter;
    public boolean released = false;

    public YuvRgbaConverter() {
        if (StaticOptions.supportNativeProcess
                && ConfigManager.getInstance().getCommonConfig().videoConfig.isEnableSuperGles()) {
            // 此处无需额外处理
        }
        yuvConverter = new YUVConverter();
        // Turns on the converter's check switch when the video config asks for it; otherwise the
        // converter keeps its default.
        if (ConfigManager.getInstance().getCommonConfig().videoConfig.isYuvConvNumExceptionSwitchOpen()) {
            yuvConverter.setCheckSwitch(true);
        }
    }

    /**
     * Output size cache: zero means not yet computed, and once mOutWidth is positive, later size
     * calculations return early and keep it.
     */
    public int mOutWidth = 0;
    public int mOutHeight = 0;

    public final void swapSizeForRotation(int orientation) {
        // Only quarter turns swap, e.g. 720x1280 at 90 becomes 1280x720.
        if (orientation == 90 || orientation == 270) {
            int temp = mOutWidth;
            mOutWidth = mOutHeight;
            mOutHeight = temp;
        }
    }

    /**
     * 根据分辨率和指定大小，计算预期输出的宽、高
     *
     * @param orientation        输出方向
     * @param level              分辨率级别
     * @param requestMaxSize     指定的输出宽度
     * @param allocateBufferSize 指定的输出高度
     */
    public final void calcOutWidthAndHeight(int orientation, Resolution level, int requestMaxSize, int allocateBufferSize) {
        //若 mOutWidth 有值时不再计算
        if (mOutWidth > 0 && mOutWidth > 0) {
            return;
        }
        //若上层指定的宽高都在 (0,2048) 内就按照指定的大小输出, 上层要使用 width * height * 4 的大小来分配显存
        if (requestMaxSize > 0 && requestMaxSize < 2048 && allocateBufferSize > 0 && allocateBufferSize < 2048) {
            mOutWidth = requestMaxSize;
            mOutHeight = allocateBufferSize;
            swapSizeForRotation(orientation);
            Logger.D("YuvConverter", "calcOutWidthAndHeight mOutWidth=" + mOutWidth + ";mOutHeight=" + mOutHeight);
            return;
        }
        //否则按照分辨率获取输出大小
        if (requestMaxSize < 2048 && allocateBufferSize < 2048) {
            if (level == null) {
                return;
            }
            switch (level) {
                case V360P:
                    mOutWidth = 360;
                    mOutHeight = 640;
                    break;
                case V540P:
                    mOutWidth = 540;
                    mOutHeight = 960;
                    break;
                case V720P:
                    mOutWidth = 720;
                    mOutHeight = 1280;
                    break;
            }
            swapSizeForRotation(orientation);
            Logger.D("YuvConverter", "calcOutWidthAndHeight mOutWidth=" + mOutWidth + ";mOutHeight=" + mOutHeight);
            return;
        }
        //超过 2048 时按比例缩放到最大值 2048
        if (allocateBufferSize > requestMaxSize) {
            mOutHeight = 2048;
            mOutWidth = mOutHeight * requestMaxSize / allocateBufferSize;
        } else {
            mOutWidth = 2048;
            mOutHeight = mOutWidth * allocateBufferSize / requestMaxSize;
        }
        swapSizeForRotation(orientation);
        Logger.D("YuvConverter", "calcOutWidthAndHeight mOutWidth=" + mOutWidth + ";mOutHeight=" + mOutHeight);
    }

    /**
     * 转换前的基本校验
     *
     * @param yuvData    yuv 数据
     * @param width      yuv 数据的宽
     * @param height     yuv 数据的高
     * @param rgbaBuffer rgba 数据
     */
    public final void convertWithBuffer(byte[] yuvData, int width, int height, ByteBuffer rgbaBuffer, int outWidth, int outHeight,
                                        int orientation, boolean isBackCamera) {
        // After release every conversion is a no-op.
        if (released) {
            return;
        }
        if (rgbaBuffer == null) {
            return;
        }
        // RGBA takes four bytes per pixel, so a 720x1280 output needs 3,686,400 bytes; without a
        // positive output size, the input size is checked instead.
        if (outWidth > 0 && outHeight > 0) {
            //显存空间不足时不转换
            if (rgbaBuffer.capacity() < outHeight * outWidth * 4) {
                return;
            }
        } else {
            //显存空间不足时不转换
            if (rgbaBuffer.capacity() < height * width * 4) {
                return;
            }
        }
        yuvConverter.converYuvToRGBA(yuvData, width, height, rgbaBuffer, outWidth, outHeight, orientation, isBackCamera);
    }

    @Override
    public final void convertYuvToRGBA(byte[] yuvData, int width, int height, ByteBuffer rgbaBuffer) {
        // Uses whatever size earlier calls cached, orientation 0 and the back camera; with nothing
        // cached, both sizes are 0 and the input size governs the buffer check.
        convertWithBuffer(yuvData, width, height, rgbaBuffer, this.mOutWidth, this.mOutHeight, 0, true);
    }

    @Override
    public final void release() {
        // The flag is set before the native release so later convert calls return before touching
        // the released converter.
        this.released = true;
        if (this.yuvConverter != null) {
            yuvConverter.release();
        }
    }

    @Override
    public final void convertYuvToRGBA(byte[] yuvData, int width, int height, ByteBuffer rgbaBuffer, int orientation, boolean isBackCamera, Resolution level) {
        // Passing -1, -1 sends the size calculation to the resolution level branch.
        calcOutWidthAndHeight(orientation, level, -1, -1);
        convertWithBuffer(yuvData, width, height, rgbaBuffer, mOutWidth, mOutHeight, orientation, isBackCamera);
    }

    @Override
    public final void convertYuvToRGBA(APYuvConvReq req) {
        if (req == null) {
            return;
        }
        // The request's output width and height act as the requested size, with its level used
        // when either is not positive.
        calcOutWidthAndHeight(req.mOrientation, req.mLevel, req.mOutWidth, req.mOutHeight);
        convertWithBuffer(req.mYuvData, req.mWidth, req.mHeight, req.mRgbBuffer, mOutWidth, mOutHeight, req.mOrientation, req.bFacingBack);
    }
}
