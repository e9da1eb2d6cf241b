/*
 * Screen for entering a stock position (quantity, purchase price and commissions) for a portfolio,
 * bound to an injected view model through data binding. Intent extras seed the view model's
 * initial portfolio or stock. The submit button parses the form into the view model, and view
 * model commands close the screen, move focus or open a picker dialog. Those dialogs call back
 * here for their lists and choices, which are read from and written to the view model's LiveData.
 */
package com.zenlemex.tracker.ui.stockdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlemex.tracker.R
import com.zenlemex.tracker.databinding.ActivityStockDetailBinding
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.Stock
import dagger.android.AndroidInjection
import javax.inject.Inject

class StockDetailActivity : AppCompatActivity(),
    StockPickerDialog.Callback,
    PortfolioPickerDialog.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the injected factory is read only after AndroidInjection.inject in onCreate has set
     * it.
     */
    private val viewModel: StockDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[StockDetailViewModel::class.java]
    }

    /**
     * Null when the extra is absent; hasExtra is needed because getLongExtra alone cannot tell a
     * missing extra from a stored 0.
     */
    private val portfolioId: Long? get() =
        intent?.let { if (it.hasExtra(EXTRA_PORTFOLIO_ID)) it.getLongExtra(EXTRA_PORTFOLIO_ID, 0) else null }

    private val stockId: Long? get() =
        intent?.let { if (it.hasExtra(EXTRA_STOCK_ID)) it.getLongExtra(EXTRA_STOCK_ID, 0) else null }

    companion object {
        /**
         * A null portfolioId leaves the extra out, so the portfolioId property reads back as null.
         */
        fun getStartIntent(context: Context, portfolioId: Long?) =
            Intent(context, StockDetailActivity::class.java).apply {
                portfolioId?.let { putExtra(EXTRA_PORTFOLIO_ID, it) }
            }

        /**
         * With a non-null Long argument, such as 5L, overload resolution picks this stock
         * overload; only a value typed Long? reaches the portfolio one.
         */
        fun getStartIntent(context: Context, stockId: Long) =
            Intent(context, StockDetailActivity::class.java).apply {
                putExtra(EXTRA_STOCK_ID, stockId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before anything in
        // onCreate needs it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityStockDetailBinding>(this, R.layout.activity_stock_detail)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.submitBtn.setOnClickListener {
            // Blank or unparsable fields are sent as zero, for example a quantity of "12a" submits
            // 0.
            viewModel.submitPortfolio(
                binding.quantityET.text.toString().toIntOrNull() ?: 0,
                binding.purchasePriceET.text.toString().toFloatOrNull() ?: 0f,
                binding.buyingCommissionET.text.toString().toFloatOrNull() ?: 0f,
                binding.sellingCommissionET.text.toString().toFloatOrNull() ?: 0f
            )
        }

        viewModel.apply {
            // The initial ids are applied on every onCreate, including after recreation.
            portfolioId?.let { initialPortfolioId = it }

            stockId?.let { initialStockId = it }

            closeCommand.observe(this@StockDetailActivity, Observer {
                finish()
            })

            submitSuccessCommand.observe(this@StockDetailActivity, Observer {
                finish()
            })

            requestFocusCommand.observe(this@StockDetailActivity, Observer {
                // The command carries a view id, which is looked up in this activity's layout.
                findViewById<View>(it).requestFocus()
            })

            showPortfolioPickerCommand.observe(this@StockDetailActivity, Observer {
                PortfolioPickerDialog().apply {
                    // Both pickers share one fragment tag.
                    show(supportFragmentManager, TAG_PICKER_DIALOG)
                }
            })

            showStockPickerCommand.observe(this@StockDetailActivity, Observer {
                StockPickerDialog().apply {
                    show(supportFragmentManager, TAG_PICKER_DIALOG)
                }
            })
        }
    }

    override fun onStockSelected(stock: Stock) = viewModel.selectedStock.setValue(stock)

    /**
     * The stocks LiveData must already hold a value when the picker asks for it.
     */
    override fun onStocksRequested(): List<Stock> = viewModel.stocks.value!!

    override fun onPortfolioSelected(portfolio: Portfolio) = viewModel.selectedPortfolio.setValue(portfolio)

    override fun onPortfoliosRequested(): List<Portfolio> = viewModel.portfolios.value!!
}

/**
 * simpleName gives "StockDetailActivity", which prefixes the keys below, for example
 * "StockDetailActivity.EXTRA_STOCK_ID".
 */
private val TAG = StockDetailActivity::class.java.simpleName

private val EXTRA_PORTFOLIO_ID = "$TAG.EXTRA_PORTFOLIO_ID"

private val EXTRA_STOCK_ID = "$TAG.EXTRA_STOCK_ID"

private val TAG_PICKER_DIALOG = "$TAG.TAG_PICKER_DIALOG"
