/*
 * Checks that both answers of ConfirmationDialogFragment reach two listeners: the fragment set as
 * its target, and the hosting activity through Callback. Each listener records a line in results.
 * The test shows the dialog twice, clicks OK and then Cancel, and compares the recorded lines and
 * their order.
 */
package com.zenlemex.tracker

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenlemex.tracker.ui.confirmationdialog.ConfirmationDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Top-level so the activity and the fragment can write to it. It outlives each test, which is why
 * the test clears it first.
 */
val results = mutableListOf<String>()

class CallbackHost : AppCompatActivity(), ConfirmationDialogFragment.Callback {
    override fun onConfirmationResult(isConfirmed: Boolean, callbackBundle: Bundle?) {
        // A null callbackBundle prints as null rather than as an id.
        results += "callback $isConfirmed ${callbackBundle?.getLong("id")}"
    }
}

class ResultTarget : Fragment() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no Intent the whole expression prints null. The 0 default applies only when an
        // Intent lacks "id".
        results += "target $requestCode $resultCode ${data?.getLongExtra("id", 0)}"
    }
}

/** The confirmation results that portfolio deletion (target fragment) and stock removal (activity) act on. */
@RunWith(RobolectricTestRunner::class)
class ConfirmationDialogTest {
    @Test
    fun yesAndNoReachTheTargetFragmentAndTheHostWithTheCallbackBundle() {
        results.clear()
        val host = Robolectric.buildActivity(CallbackHost::class.java).setup().get()
        val target = ResultTarget()
        host.supportFragmentManager.beginTransaction().add(target, "target").commitNow()
        // Shows a fresh dialog targeting the fragment with request code 3, then waits until it is
        // visible and checks its message and button labels. It clicks the chosen button and waits
        // until the dialog is gone, so the next call starts clean.
        val answer = { bundle: Bundle?, button: Int ->
            ConfirmationDialogFragment.show(host.supportFragmentManager, "Sure?", bundle).setTargetFragment(target, 3)
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(listOf("Sure?", "Cancel", "OK"), texts(dialog.window!!.decorView))
            dialog.getButton(button).performClick()
            idleUntil { !dialog.isShowing }
        }

        // OK with id 7 should yield "target 3 -1 7", where -1 is Activity.RESULT_OK.
        answer(Bundle().apply { putLong("id", 7) }, DialogInterface.BUTTON_POSITIVE)
        // Cancel with no bundle should yield result code 0, which is RESULT_CANCELED, and no data.
        answer(null, DialogInterface.BUTTON_NEGATIVE)

        // For each answer the target fragment is notified before the activity callback.
        assertEquals(listOf("target 3 -1 7", "callback true 7", "target 3 0 null", "callback false null"), results)
    }
}
