/*
 * Shows one portfolio's stocks through a PortfolioDetailViewModel built from an injected factory.
 * The portfolio id comes in as an intent extra and is loaded into the view model on create. The
 * view model's one-shot commands are observed here to open the stock detail screen or to ask for
 * confirmation before a removal. For a removal, the stock id goes inside a Bundle to
 * ConfirmationDialogFragment and comes back through onConfirmationResult, where a confirmed answer
 * makes the view model remove that stock.
 */
package com.zenlemex.tracker.ui.portfoliodetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlemex.tracker.R
import com.zenlemex.tracker.databinding.ActivityPortfolioDetailBinding
import com.zenlemex.tracker.ui.confirmationdialog.ConfirmationDialogFragment
import com.zenlemex.tracker.ui.portfoliodetail.adapter.PortfolioStockAdapter
import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

private val TAG = PortfolioDetailActivity::class.java.simpleName

internal val EXTRA_PORTFOLIO_ID = "$TAG.EXTRA_PORTFOLIO_ID"

internal val KEY_DELETE_STOCK_ID = "$TAG.KEY_DELETE_STOCK_ID"

class PortfolioDetailActivity : AppCompatActivity(), ConfirmationDialogFragment.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PortfolioDetailViewModel::class.java)
    }

    /**
     * Read from the intent on every access, and -1 when the extra is absent.
     */
    private val portfolioId: Long
        get() = intent.getLongExtra(EXTRA_PORTFOLIO_ID, -1)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_portfolio_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_add_stock -> viewModel.addStock()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory is set before the lazy viewModel is first
        // read when the binding is set up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityPortfolioDetailBinding>(this, R.layout.activity_portfolio_detail)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        binding.viewModel = viewModel
        binding.portfolioDetailRV.adapter = PortfolioStockAdapter(viewModel)
        binding.portfolioDetailRV.layoutManager = LinearLayoutManager(this)

        viewModel.loadPortfolio(portfolioId)

        // The command carries the loaded portfolio's id, so the new stock is opened for that
        // portfolio.
        viewModel.addStockCommand.observe(this, Observer {
            startActivity(StockDetailActivity.getStartIntent(this, portfolioId = it))
        })

        viewModel.confirmStockRemovalCommand.observe(this, Observer {

            val message = getString(R.string.stock_removal_confirmation_message, it.code)

            // The stock id travels in the dialog's callback bundle so that it comes back in
            // onConfirmationResult.
            val callbackBundle = Bundle().apply {
                putLong(KEY_DELETE_STOCK_ID, it.sl)
            }

            ConfirmationDialogFragment.show(supportFragmentManager, message, callbackBundle)
        })

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onConfirmationResult(isConfirmed: Boolean, callbackBundle: Bundle?) {
        if (isConfirmed) {
            // Relies on the bundle built in the confirmation observer, and !! throws if it arrives
            // null.
            viewModel.removeStockFromPortfolio(callbackBundle!!.getLong(KEY_DELETE_STOCK_ID))
        }
    }

    companion object {
        fun getStartIntent(context: Context, portfolioId: Long): Intent {
            val intent = Intent(context, PortfolioDetailActivity::class.java)
            intent.putExtra(EXTRA_PORTFOLIO_ID, portfolioId)
            return intent
        }
    }
}
