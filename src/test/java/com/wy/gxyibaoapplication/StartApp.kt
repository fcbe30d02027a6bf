package com.wy.gxyibaoapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the stand-in server (StandIn), launches SplashActivity the
 * way the launcher does, follows each activity it starts, prints the texts of every screen it
 * reaches and saves a PNG of it under target/start/. Not a test of the suite: it runs only when
 * named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // the backend: the stand-in server on a free loopback port, the app's base URL pointed at it
        println("start: stand-in server at ${StandIn.server.url()}")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(context, "com.wy.gxyibaoapplication.activity.SplashActivity")
        val dir = File("target/start").apply { mkdirs() }
        var screen = 0
        while (intent != null && screen < 8) {
            val name = intent.component?.className ?: break
            val cls = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("start: stops at $name, which is not in the build yet")
                return
            }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            screen++
            println("== screen $screen: ${cls.simpleName}")
            val root = activity.window.decorView
            texts(root).forEach { println("  $it") }
            val png = File(dir, "$screen-${cls.simpleName}.png")
            png.outputStream().use { snapshot(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: ${png.path})")
            intent = shadowOf(activity).nextStartedActivity ?: leaveGuide(activity)
        }
    }

    /** The first-run guide is left by a tap on its last page: go there and tap it, as a user does. */
    private fun leaveGuide(activity: Activity): Intent? {
        val pager = views(activity.window.decorView).filterIsInstance<ViewPager2>().firstOrNull() ?: return null
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        settle()
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem) ?: return null
        page.performClick()
        settle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Lets the main looper and the activity's own threads finish their start-up work. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text))
            .filter { it.isNotBlank() } + node.children.flatMap { semanticsTexts(it) }

    private fun snapshot(root: View): Bitmap {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }
}
