/*
 * Base fragment that shows a view model's stocks in a RecyclerView and turns the view model's
 * one-shot commands into navigation. Subclasses supply the concrete viewModel, which is bound to
 * the layout and passed to StockAdapter. Adding a stock either opens the stock detail screen or,
 * when no portfolio exists, shows an add-portfolio dialog that targets this fragment. When that
 * dialog reports back through onActivityResult, the view model retries the pending stock.
 */
package com.zenlemex.tracker.ui.stocklist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlemex.tracker.databinding.FragmentStockListBinding
import com.zenlemex.tracker.di.Injectable
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioDialogFragment
import com.zenlemex.tracker.ui.common.IViewPagerFragment
import com.zenlemex.tracker.ui.common.SwipeRevealLayout
import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity
import com.zenlemex.tracker.ui.stocklist.adapter.StockAdapter

import javax.inject.Inject

private val TAG = StockListFragment::class.java.simpleName
private const val REQUEST_ADD_PORTFOLIO = 0
internal val DIALOG_ADD_PORTFOLIO_TAG = TAG + ".DIALOG_ADD_PORTFOLIO_TAG"

abstract class StockListFragment : Fragment(),
        Injectable, IViewPagerFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentStockListBinding

    abstract val viewModel: StockListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStockListBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the binding observe the view model's LiveData fields
        // and refresh the layout as they change.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.stocksRV.adapter = StockAdapter(viewModel)
        binding.stocksRV.layoutManager = LinearLayoutManager(context)
        // A fresh load is requested each time the view is created, for example when returning from
        // the back stack.
        viewModel.refreshStocks()

        // The command carries the stock's sl value, which is forwarded into the detail activity's
        // start intent.
        viewModel.addStockToPortfolioCommand.observe(viewLifecycleOwner, Observer { stockSl ->
            startActivity(StockDetailActivity.getStartIntent(activity!!, stockSl))
        })

        viewModel.addFirstPortfolioCommand.observe(viewLifecycleOwner, Observer<Void> {
            val dialog = AddPortfolioDialogFragment.newInstance(false)
            // The target fragment and request code route the dialog's result back to
            // onActivityResult below.
            dialog.setTargetFragment(this@StockListFragment, REQUEST_ADD_PORTFOLIO)
            dialog.show(fragmentManager!!, DIALOG_ADD_PORTFOLIO_TAG)
        })
    }

    override fun onFragmentViewed() {
        // Only the rows currently attached to the RecyclerView are visited, and any that are
        // SwipeRevealLayout are closed.
        binding.stocksRV.children.forEach {
            (it as? SwipeRevealLayout)?.close(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For REQUEST_ADD_PORTFOLIO the result code is not checked. firstPortfolioCreated
        // re-checks whether a portfolio exists, so the detail screen opens only if one was
        // actually created.
        when (requestCode) {
            REQUEST_ADD_PORTFOLIO -> {
                viewModel.firstPortfolioCreated()
            }
        }
    }
}
