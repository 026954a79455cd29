/*
 * Holds the views of one price row, so the sheet can fill them without looking them up again.
 * Every field starts null and is set only through its setter. Getters return whatever was last
 * set, so a row's views must be set before they are read.
 */
package app.holders;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one price row of the upgrade sheet (AccountUpgradeSheet fills three of them).
 */
public final class UpgradeOptionViewHolder {
    /**
     * Ten view references, four layouts and six texts; none is final, so setters can point the
     * holder at other views.
     */
    private LinearLayout containerLayout;
    private LinearLayout priceLayout;
    private LinearLayout monthValueLayout;
    private LinearLayout sectionLayout;
    private TextView titleView;
    private TextView monthValueView;
    private TextView monthLabelView;
    private TextView priceView;
    private TextView discountBadgeView;
    private TextView discountedPriceView;

    /**
     * Plain accessors with no checks; a null passed to a setter is kept as it is.
     */
    public LinearLayout getContainerLayout() { return containerLayout; }
    public void setContainerLayout(LinearLayout value) { containerLayout = value; }
    public LinearLayout getPriceLayout() { return priceLayout; }
    public void setPriceLayout(LinearLayout value) { priceLayout = value; }
    public LinearLayout getMonthValueLayout() { return monthValueLayout; }
    public void setMonthValueLayout(LinearLayout value) { monthValueLayout = value; }
    public LinearLayout getSectionLayout() { return sectionLayout; }
    public void setSectionLayout(LinearLayout value) { sectionLayout = value; }
    public TextView getTitleView() { return titleView; }
    public void setTitleView(TextView value) { titleView = value; }
    public TextView getMonthValueView() { return monthValueView; }
    public void setMonthValueView(TextView value) { monthValueView = value; }
    public TextView getMonthLabelView() { return monthLabelView; }
    public void setMonthLabelView(TextView value) { monthLabelView = value; }
    public TextView getPriceView() { return priceView; }
    public void setPriceView(TextView value) { priceView = value; }
    public TextView getDiscountBadgeView() { return discountBadgeView; }
    public void setDiscountBadgeView(TextView value) { discountBadgeView = value; }
    public TextView getDiscountedPriceView() { return discountedPriceView; }
    public void setDiscountedPriceView(TextView value) { discountedPriceView = value; }
}
