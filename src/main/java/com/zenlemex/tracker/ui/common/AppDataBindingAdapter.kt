/*
 * Binding adapters that push layout data into views. List attributes are forwarded to the
 * RecyclerView or ViewPager adapter through safe casts, so a null value or an adapter of another
 * type leaves the view as it is. Sign-based attributes choose a background or text colour from
 * whether a number is above, below or equal to zero. Formatting attributes render dates and
 * amounts and map booleans to visibility.
 */
package com.zenlemex.tracker.ui.common

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenlemex.tracker.R
import com.zenlemex.tracker.model.Portfolio
import com.zenlemex.tracker.model.Stock
import com.zenlemex.tracker.ui.common.adapter.adapterinterface.IPortfolioAdapter
import com.zenlemex.tracker.ui.common.adapter.adapterinterface.IStockAdapter
import com.zenlemex.tracker.ui.main.MainPagerAdapter
import com.zenlemex.tracker.ui.portfoliodetail.adapter.PortfolioStockAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object AppDataBindingAdapter {

    @BindingAdapter("pages")
    @JvmStatic
    fun bindPages(viewPager: ViewPager, nodes: List<Int>?) {
        // A null list is ignored, and so is a pager whose adapter is not a MainPagerAdapter.
        nodes?.let {
            (viewPager.adapter as? MainPagerAdapter)?.update(it)
        }
    }

    @BindingAdapter("stocks")
    @JvmStatic
    fun bindStocks(recyclerView: RecyclerView, stocks: List<Stock>?) {
        stocks?.let {
            (recyclerView.adapter as? IStockAdapter)?.updateStocks(it)
        }
    }

    @BindingAdapter("portfolios")
    @JvmStatic
    fun bindPortfolios(recyclerView: RecyclerView, portfolios: List<Portfolio>?) {
        portfolios?.let {
            (recyclerView.adapter as? IPortfolioAdapter)?.updatePortfolios(it)
        }
    }

    @BindingAdapter("portfolio")
    @JvmStatic
    fun bindPortfolio(recyclerView: RecyclerView, portfolio: Portfolio?) {
        portfolio?.let {
            (recyclerView.adapter as? PortfolioStockAdapter)?.updatePortfolio(it)
        }
    }

    @BindingAdapter("stockBackground")
    @JvmStatic
    fun bindStockBackground(view: View, value: Double) {
        // Setting a background drawable resets padding, so keep the original values
        val paddingBottom = view.paddingBottom
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingLeft = view.paddingLeft
        // For example, 1.5 picks bg_positive, -0.2 picks bg_negative, and 0.0 or NaN falls through
        // both tests to bg_neutral.
        val background = if (value > 0.0) R.drawable.bg_positive else if (value < 0) R.drawable.bg_negative else R.drawable.bg_neutral
        view.background = ContextCompat.getDrawable(view.context, background)
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * With requireAll, this runs only when all four attributes are set, and each background is a
     * drawable resource id.
     */
    @BindingAdapter("backgroundValue", "backgroundPositive", "backgroundNegative", "backgroundNeutral", requireAll = true)
    @JvmStatic
    fun setSignedBackground(view: View, value: Double, positiveBackground: Int, negativeBackground: Int, neutralBackground: Int) {
        // Padding is saved and restored for the same reason as in bindStockBackground.
        val paddingBottom = view.paddingBottom
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingLeft = view.paddingLeft
        val background = if (value > 0.0) positiveBackground else if (value < 0.0) negativeBackground else neutralBackground
        view.background = ContextCompat.getDrawable(view.context, background)
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    @BindingAdapter("textColorValue", "textColorPositive", "textColorNegative", "textColorNeutral", requireAll = true)
    @JvmStatic
    fun setSignedTextColor(view: TextView, textColorValue: Double, textColorPositive: Int, textColorNegative: Int, textColorNeutral: Int) {
        // The arguments are colour resource ids resolved through ContextCompat, not colour values,
        // and zero or NaN picks the neutral colour.
        val textColor = if (textColorValue > 0.0) textColorPositive else if (textColorValue < 0.0) textColorNegative else textColorNeutral
        view.setTextColor(ContextCompat.getColor(view.context, textColor))
    }

    /**
     * With requireAll false, "date" alone is enough, and a missing "format" arrives as null.
     */
    @BindingAdapter("date", "format", requireAll = false)
    @JvmStatic
    fun setDate(view: TextView, date: Date?, format: String?) {
        // The default pattern uses a 12-hour clock with an AM/PM marker. Month names are English
        // whatever the device locale is.
        // A null date leaves the current text unchanged.
        date?.let {
            view.text = SimpleDateFormat(format ?: "dd MMMM yyyy hh:mm:ss a", Locale.ENGLISH).format(it)
        }
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean?) {
        // Both null and false give GONE, so the view takes up no space.
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @BindingAdapter("amount")
    @JvmStatic
    fun setAmount(view: TextView, amount: Double?) {
        amount?.let {
            // DecimalFormat applies only the last grouping interval, so groups are three digits.
            // For example, 1234567.891 becomes "1,234,567.89" in an English locale, and a null
            // amount leaves the text unchanged.
            val formattedAmount = DecimalFormat("##,##,##0.00").format(it)
            view.text = formattedAmount
        }
    }


    @BindingAdapter("amount")
    @JvmStatic
    fun setAmount(view: TextView, amount: Float?) {
        // The Float overload widens to Double and reuses the same formatting.
        setAmount(view, amount?.toDouble())
    }

    @BindingAdapter("isInvisible")
    @JvmStatic
    fun setInVisibility(view: View, isInvisible: Boolean?) {
        // Only an explicit false makes the view visible, and null or true give INVISIBLE, which
        // keeps its space, unlike the GONE used by isVisible.
        view.visibility = if (isInvisible != false) View.INVISIBLE else View.VISIBLE
    }

}
