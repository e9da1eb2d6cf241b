/*
 * Dialog fragment that builds its dialog through DialogFragment's default onCreateDialog.
 */
package com.zenlemex.tracker.ui.progressdialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

class ProgressDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
