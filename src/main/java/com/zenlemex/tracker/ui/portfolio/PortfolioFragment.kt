/*
 * Shows the portfolio list, bound to PortfolioViewModel through data binding and a RecyclerView.
 * It turns the ViewModel's command LiveData into navigation: an add-portfolio dialog, the detail
 * activity or a deletion confirmation dialog. Deletion makes a round trip. The portfolio id goes
 * into a Bundle passed to the confirmation dialog, which targets this fragment with
 * REQUEST_PORTFOLIO_DELETE. onActivityResult then expects the result Intent to carry that id and
 * asks the ViewModel to delete it. When the page is viewed, stocks are refreshed and any swiped
 * rows are closed.
 */
package com.zenlemex.tracker.ui.portfolio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlemex.tracker.R
import com.zenlemex.tracker.databinding.FragmentPortfolioBinding
import com.zenlemex.tracker.di.Injectable
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioDialogFragment
import com.zenlemex.tracker.ui.common.IViewPagerFragment
import com.zenlemex.tracker.ui.common.SwipeRevealLayout
import com.zenlemex.tracker.ui.confirmationdialog.ConfirmationDialogFragment
import com.zenlemex.tracker.ui.portfolio.adapter.PortfolioAdapter
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailActivity

import javax.inject.Inject

private val TAG = PortfolioFragment::class.java.simpleName

/**
 * Fragment manager tag for the add-portfolio dialog.
 */
val NEW_PORTFOLIO_TAG = TAG + ".NEW_PORTFOLIO_TAG"

/**
 * Request codes sent with setTargetFragment so that results coming back can be told apart.
 */
internal const val REQUEST_NEW_PORTFOLIO_NAME = 0

internal const val REQUEST_PORTFOLIO_DELETE = 1
/**
 * Key under which the id of the portfolio to delete travels through the confirmation dialog and
 * back in its result.
 */
val KEY_DELETION_PORTFOLIO_ID = TAG +
        ".KEY_DELETION_PORTFOLIO_ID"

class PortfolioFragment : Fragment(), Navigator, Injectable, IViewPagerFragment {
    /**
     * Must be set before viewModel is first read; the lazy delegate defers creating the ViewModel
     * until onViewCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PortfolioViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(PortfolioViewModel::class.java)
    }

    private lateinit var binding: FragmentPortfolioBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPortfolioBinding.inflate(inflater, container, false)
        // Lets binding expressions observe the ViewModel's LiveData and update the layout.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.portfolioRV.adapter = PortfolioAdapter(viewModel)
        binding.portfolioRV.layoutManager = LinearLayoutManager(activity!!)

        with(viewModel) {
            // Observed with viewLifecycleOwner so observers are removed with the view and not
            // added twice when the view is recreated.
            addPortfolioCommand.observe(viewLifecycleOwner, Observer { navigateAddPortfolio() })
            showPortfolioDetailCommand.observe(viewLifecycleOwner, Observer { navigatePortfolioDetail(it) })
            confirmPortfolioDeletionCommand.observe(viewLifecycleOwner, Observer {
                val fragmentManager = fragmentManager!!
                val message = getString(R.string.portfolio_removal_confirmation_message, it.name)
                val userData = Bundle()
                userData.putLong(KEY_DELETION_PORTFOLIO_ID, it.id)
                // The dialog targets this fragment, so its answer arrives in onActivityResult with
                // REQUEST_PORTFOLIO_DELETE.
                ConfirmationDialogFragment.show(fragmentManager, message, userData)
                        .setTargetFragment(this@PortfolioFragment, REQUEST_PORTFOLIO_DELETE)
            })
        }
    }

    override fun navigateAddPortfolio() {
        AddPortfolioDialogFragment()
                .also { it.setTargetFragment(this, REQUEST_NEW_PORTFOLIO_NAME) }
                .show(fragmentManager!!, NEW_PORTFOLIO_TAG)
    }

    override fun navigatePortfolioDetail(portfolio: Portfolio) {
        startActivity(PortfolioDetailActivity.getStartIntent(activity!!, portfolio.id))
    }

    override fun onFragmentViewed() {
        viewModel.refreshStocks()

        // Any previously swiped portfolio should be closed
        binding.portfolioRV
                .children
                .mapNotNull { it as? SwipeRevealLayout }
                .forEach { it.close(false) }
    }

    /**
     * Only a REQUEST_PORTFOLIO_DELETE result with RESULT_OK does anything; a cancel or any other
     * code is ignored. The id falls back to 0L if the key is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PORTFOLIO_DELETE -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.deletePortfolio(data!!.getLongExtra(KEY_DELETION_PORTFOLIO_ID, 0L))
                }
            }
        }
    }
}
