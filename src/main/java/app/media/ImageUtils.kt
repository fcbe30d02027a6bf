/*
 * Bitmap and drawing helpers. The watermark helper composes two bitmaps into a new one.
 * drawContent draws a laid-out item and limits drawing to the layout size when the item is
 * flagged. rememberSaveable returns a value stored in the composer. It rebuilds that value from
 * the registry or from init when the inputs change.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Canvas
import coroutines.util.i1_2
import com.google.gson.internal.k_2
import displayutil.z_2
import l2.j_2
import n0.g_2
import n0.v0_2
import v0.i_2
import v0.m_2
import v0.n_2
import z1.u_2

/**
 * 图片工具类
 */
object ImageUtils {

    /**
     * 水印
     */
    @JvmStatic
    fun watermark(src: Bitmap, watermark: Bitmap): Bitmap? {
        val w: Int = src.width
        val h: Int = src.height
        val ww: Int = watermark.width
        val wh: Int = watermark.height
        if (w == 0 || h == 0) {
            return null
        }
        if (ww == 0 || wh == 0) {
            return src
        }
        // Scales the watermark to one fifth of the source width, e.g. w=1000 and ww=400 give 0.5,
        // so it is drawn 200 wide.
        val scale = w * 1f / 5 / ww // 1 / 5水印大小
        val newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        var result: Bitmap? = null
        try {
            val cv = Canvas(newb)
            cv.drawBitmap(src, 0f, 0f, null) // 在 0，0坐标开始画入src
            // The watermark's centre, (w-ww)/2+ww/2, equals the pivot w/2, so it stays centred
            // after scaling.
            cv.scale(scale, scale, (w / 2).toFloat(), (h / 2).toFloat())
            cv.drawBitmap(
                watermark, ((w - ww) / 2).toFloat(), ((h - wh) / 2).toFloat(), null
            ) // 在src的中心画入水印
            // Any failure while drawing leaves result null, so the caller gets null, not a partial
            // bitmap.
            result = newb
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 按布局结果绘制内容，内容溢出时先裁剪到布局尺寸
     */
    @JvmStatic
    fun drawContent(canvas: z_2, itemLayoutInfo: u_2) {
        val size = itemLayoutInfo.c
        // The width is the high 32 bits of size, e.g. (300L shl 32) or 200 gives 300.
        val width = (size shr 32).toInt().toFloat()
        val paragraph = itemLayoutInfo.b
        val hasOverflow = width < paragraph.d || paragraph.c || j_2.b(size) < paragraph.e
        val input = itemLayoutInfo.a
        // The rectangle is applied only when the content overflows and input.f is 1.
        val drawRect = hasOverflow && input.f == 1

        if (drawRect) {
            val height = j_2.b(size).toFloat()
            val bounds = x5.b_2.d(c1.c_2.b, k_2.g(width, height))
            canvas.g()
            canvas.c(bounds, 1)
        }
        try {
            val style = input.b
            style.a.a.d()
            itemLayoutInfo.b.b(canvas, style.b(), style.a.n, style.a.m)
        } finally {
            if (drawRect) canvas.s()
        }
    }

    /**
     * 记住可保存的值：输入变化或首次组合时优先从注册表恢复，否则调用init创建
     */
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>,
        saver: n_2?,
        init: sg.a_2,
        composer: g_2,
        defaultMask: Int
    ): Any? {
        var currentSaver = saver
        composer.e(441892779)
        // Bit 2 of defaultMask swaps in m_2.a_5: a mask of 2 replaces the saver, while 1 keeps it.
        if (defaultMask and 2 != 0) {
            currentSaver = m_2.a_5
        }
        // The three composer.e calls are matched by three composer.F calls in nested order; keep
        // that pairing when editing.
        composer.e(1059366469)
        // 生成一个唯一的key
        val compositeKey = composer.C().toString(36)
        composer.F()
        val stateSaver = currentSaver as n_2
        val registry = composer.n(v0.k_2.a_5) as i_2?
        val keys = inputs.copyOf()
        composer.e(-568225417)
        var changed = false
        for (input in keys) {
            changed = changed or composer.I(input)
        }
        var value = composer.f()
        // Any changed input, or a stored value that is the very object g_2.a_2.a, triggers a
        // restore from the registry; init runs only when nothing is restored.
        if (changed || value === g_2.a_2.a) {
            val restored = registry?.c(compositeKey)
            value = if (restored != null) stateSaver.b.e(restored) else null
            if (value == null) {
                value = init.n()
            }
            composer.B(value)
        }
        composer.F()
        // Without a registry the value is still returned but nothing is registered for saving.
        if (registry != null) {
            val saverState = i1_2.x(stateSaver, composer)
            val valueState = i1_2.x(value, composer)
            v0_2.a(registry, compositeKey, v0.d_2(registry, compositeKey, saverState, valueState), composer)
        }
        composer.F()
        return value
    }
}
