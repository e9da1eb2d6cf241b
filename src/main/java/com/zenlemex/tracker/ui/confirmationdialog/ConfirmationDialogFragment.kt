/*
 * Shows a yes/no dialog and reports the answer to two possible listeners. The listeners are a
 * target fragment, through onActivityResult, and the host activity if it implements Callback. The
 * message and an optional caller bundle travel in the fragment arguments. The caller bundle comes
 * back unchanged with the result, so the caller can tell which question was answered.
 */
package com.zenlemex.tracker.ui.confirmationdialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The argument keys are prefixed with the class name.
 */
internal val TAG = ConfirmationDialogFragment::class.java.simpleName
internal val ARGS_MESSAGE = "$TAG.ARGS_MESSAGE"
internal val ARGS_CALLBACK_BUNDLE = "$TAG.ARGS_CALLBACK_BUNDLE"

class ConfirmationDialogFragment : DialogFragment() {

    companion object {

        val DIALOG_TAG = ConfirmationDialogFragment::class.java.simpleName

        /**
         * Builds the arguments before showing, so both values are in place before onCreateDialog
         * reads them. When callbackBundle is null its key is left out, and the getter later yields
         * null.
         */
        fun show(fragmentManager: FragmentManager, message: String, callbackBundle: Bundle?): ConfirmationDialogFragment =
                ConfirmationDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARGS_MESSAGE, message)
                        if (callbackBundle != null) {
                            putBundle(ARGS_CALLBACK_BUNDLE, callbackBundle)
                        }
                    }
                    show(fragmentManager, TAG)
                }
    }

    private var callback: Callback? = null

    interface Callback {
        fun onConfirmationResult(isConfirmed: Boolean, callbackBundle: Bundle?)
    }

    /**
     * Both getters assume the arguments that show sets; a fragment built any other way throws
     * here.
     */
    private val message: String
        get() = arguments!!.getString(ARGS_MESSAGE)

    private val callbackBundle: Bundle?
        get() = arguments!!.getBundle(ARGS_CALLBACK_BUNDLE)

    /**
     * callback stays null unless the host activity implements Callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? Callback)?.let { callback = it}
    }

    /**
     * Clearing the callback keeps a detached dialog from holding the activity.
     */
    override fun onDetach() {
        callback = null

        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(context!!).apply {
                setMessage(message)
                setPositiveButton(android.R.string.yes) { _, _ ->
                    sendResult(true)
                }
                setNegativeButton(android.R.string.no) { _, _ ->
                    sendResult(false)
                }
            }.create()

    /**
     * Yes maps to RESULT_OK and no to RESULT_CANCELED. The intent is null when no bundle was
     * passed, and the target fragment is notified before the activity callback.
     */
    private fun sendResult(isConfirmed: Boolean) {
        targetFragment?.let {
            val resultCode = if (isConfirmed) Activity.RESULT_OK else Activity.RESULT_CANCELED
            val intent = callbackBundle?.let { Intent().putExtras(it) }

            it.onActivityResult(
                    targetRequestCode,
                    resultCode,
                    intent)
        }

        callback?.onConfirmationResult(isConfirmed, callbackBundle)
    }
}
