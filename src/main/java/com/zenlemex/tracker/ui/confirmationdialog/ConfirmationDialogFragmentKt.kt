package com.zenlemex.tracker.ui.confirmationdialog

internal val TAG = ConfirmationDialogFragment::class.java.simpleName
/**
 * This key is "ConfirmationDialogFragment.ARGS_MESSAGE"; the prefix keeps keys distinct in shared
 * bundles.
 */
internal val ARGS_MESSAGE = "$TAG.ARGS_MESSAGE"
internal val ARGS_CALLBACK_BUNDLE = "$TAG.ARGS_CALLBACK_BUNDLE"
