package com.zendelia.funlife

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.zendelia.funlife.testing.ServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command of the README, not part of the test suite (the pom leaves it out of the default
 * run): starts the stand-in server, launches the manifest's launcher activity under Robolectric,
 * agrees to the privacy consent where it is asked, follows the activities the app opens, then prints
 * what the screen shows and saves it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val server = ServerRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var activity: Activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup().get()
        println("started ${info.name}")
        for (step in 0 until 5) {
            settle(1_000)
            if (clickConsent(activity)) println("agreed to the privacy consent")
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            println("opened ${next.component!!.className}")
        }
        settle(3_000)
        val root = activity.window.decorView
        println("screen of ${activity.javaClass.simpleName}:")
        texts(root).forEach { println("  $it") }
        val out = File("target/start-screen.png").apply { parentFile.mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    /** Runs the main looper for a while, so that the server's answers arrive and are shown. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Clicks the consent button of a privacy dialog that the activity shows; true if there was one. */
    private fun clickConsent(activity: Activity): Boolean {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return false
        for (fragment in fm.fragments) {
            val button = fragment.view?.findViewById<View>(R.id.dialog_protocol_privacy_consent)
                ?: fragment.view?.findViewById(R.id.dialog_protocol_privacy_sec_consent) ?: continue
            button.performClick()
            return true
        }
        return false
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
