package com.zenlemex.tracker

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.io.File

/**
 * Runs stubs/QuoteServer.java on loopback, serving [quotes], and points the app's "api.base" at it.
 */
class QuoteStandIn(val quotes: File) : Closeable {
    private val process = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path, "stubs/QuoteServer.java", "0", quotes.path
    ).redirectErrorStream(true).start()

    val port = process.inputStream.bufferedReader().readLine().substringAfterLast(' ').toInt()

    init {
        System.setProperty("api.base", "http://127.0.0.1:$port/dsetracker/")
    }

    override fun close() {
        process.destroy()
    }
}

/** Runs the main looper until [done] holds, letting background threads work in between. */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

/**
 * Does the host's part of a start: the launcher activity from the manifest, then the activity it
 * starts when it is done.
 */
fun <T : Activity> startFromLauncher(): T {
    val app = RuntimeEnvironment.getApplication() as App
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(
        Class.forName(launcher.component!!.className) as Class<Activity>, launcher
    ).setup().get()
    idleUntil { splash.isFinishing }
    return nextStarted(splash)
}

/** Builds and shows the activity that [from] asked for last. */
fun <T : Activity> nextStarted(from: Activity): T {
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent)
        .setup().get()
}

/** The shown texts below [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of type [T] below this one, this one included. */
inline fun <reified T : View> View.descendants(): List<T> = allViews(this).filterIsInstance<T>()

fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

/** Draws [activity]'s window into target/[name].png (needs @GraphicsMode(NATIVE)). */
fun screenshot(activity: Activity, name: String) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Rows of [sql] in the database file [db], each as its columns joined by spaces. */
fun dbRows(db: File, sql: String): List<String> =
    SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READONLY).use { database ->
        database.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(" ") { c.getString(it) } else null }.toList() }
    }
