/*
 * Shows an alert dialog that asks for a portfolio name and binds its input to
 * AddPortfolioViewModel. OK stays disabled until the trimmed name has text. Pressing OK asks the
 * view model to add the portfolio. When portfolioAddedCommand emits the new id, the name and id go
 * back to the target fragment through onActivityResult, and the dialog closes. The
 * hasExistingPortfolio flag from newInstance decides whether the view model's notification flag is
 * set.
 */
package com.zenlemex.tracker.ui.addportfolio

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlemex.tracker.R
import com.zenlemex.tracker.databinding.DialogAddPortfolioBinding
import com.zenlemex.tracker.di.Injectable
import javax.inject.Inject

private val TAG = AddPortfolioDialogFragment::class.java.simpleName
private val ARGS_HAS_EXISTING_PORTFOLIO = "$TAG.ARGS_HAS_EXISTING_PORTFOLIO"

class AddPortfolioDialogFragment : DialogFragment(), Injectable {

    companion object {
        val EXTRA_PORTFOLIO_NAME = "${TAG}.EXTRA_PORTFOLIO_NAME"
        val EXTRA_PORTFOLIO_ID = "${TAG}.EXTRA_PORTFOLIO_ID"

        fun newInstance(hasExistingPortfolio: Boolean): AddPortfolioDialogFragment {
            val fragment = AddPortfolioDialogFragment()

            val args = Bundle()
            args.putBoolean(ARGS_HAS_EXISTING_PORTFOLIO, hasExistingPortfolio)
            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddPortfolioViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddPortfolioViewModel::class.java)
    }

    /**
     * Falls back to true when arguments or the key are missing, so the notification stays off
     * unless newInstance was given false.
     */
    private val hasExistingPortfolio: Boolean
        get() = arguments?.getBoolean(ARGS_HAS_EXISTING_PORTFOLIO, true) ?: true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogAddPortfolioBinding.inflate(LayoutInflater.from(context!!))
        val dialog = AlertDialog.Builder(context!!)
                           .setTitle(R.string.title_portfolio_name)
                           .setPositiveButton(android.R.string.ok, null)
                           .setNegativeButton(android.R.string.cancel, null)
                           .setView(binding.root)
                           .create()

        dialog.setOnShowListener {
            val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // OK starts disabled when the dialog appears, and the portfolioName observer turns it
            // on once the name has non-blank text.
            okButton.isEnabled = false
            // Set here rather than on the builder, which would close the dialog (and end its
            // observer) before portfolioAddedCommand delivers the new id.
            okButton.setOnClickListener { viewModel.addPortfolio() }
        }

        // Without a lifecycle owner, the binding would not follow changes in the view model's
        // LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.apply {
            // The notification is shown only when the caller reports that no portfolio exists yet.
            shouldDisplayNotification.value = !this@AddPortfolioDialogFragment.hasExistingPortfolio

            portfolioName.observe(this@AddPortfolioDialogFragment, Observer {
                val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // A name of "  " trims to empty and keeps OK disabled, while " Gold " enables it.
                // The trim is used only for this check.
                okButton.isEnabled = it.trim().isNotEmpty()
            })

            portfolioAddedCommand.observe(this@AddPortfolioDialogFragment, Observer {
                val resultIntent = Intent()
                // The name is read from the view model when the result is sent, untrimmed.
                resultIntent.putExtra(EXTRA_PORTFOLIO_NAME, viewModel.portfolioName.value)
                resultIntent.putExtra(EXTRA_PORTFOLIO_ID, it)

                // With no target fragment, the result is dropped, but the dialog still closes.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
                dialog.dismiss()
            })
        }

        return dialog
    }

}
