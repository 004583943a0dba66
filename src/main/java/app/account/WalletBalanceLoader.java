/*
 * Fetches the user's wallet and renders it on the wallet screen. For currency id 901 it picks one
 * amount each from the cash, active-credit and total-asset lists and writes the three formatted
 * figures to text views. It then draws a pie chart of cash against credit and colors two indicator
 * dots by whether each amount is positive. The credit figure, the currency id and the whole wallet
 * entity are also stored on the activity. view must be assigned, and must be a WalletActivity,
 * before loadBalance is called.
 */
package app.account;

import android.graphics.Color;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.wallet.CashEntity;
import com.mivero.domainv2.entities.common.wallet.UserWalletEntity;
import com.mivero.domainv2.entities.response.wallet.UserWalletResponse;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.ui.wallet.WalletActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import chartanimation.Easing;
import app.chart.pie.LabeledValue;
import app.chart.pie.PieChartBuilder;
import app.chart.pie.PieSliceSource;
import app.media2.ImageUtils;

public class WalletBalanceLoader {

    public final WalletRepository walletRepository;
    /**
     * Assigned after construction; loadBalance's callback casts it to WalletActivity.
     */
    public WalletView view;

    public WalletBalanceLoader(
            WalletRepository walletRepository,
            SharedPrefsRepository sharedPreferences
    ) {
        this.walletRepository = walletRepository;
    }

    public void loadBalance() {
        walletRepository.getUserWalletBalance(new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                UserWalletEntity walletEntity = ((UserWalletResponse) object).getUserWalletEntity();
                // Each figure stays 0 when its list is null or holds no entry with currency id
                // 901.
                double rialBalance = 0, totalAsset = 0, creditValue = 0;
                if (walletEntity.getCashes() != null) {
                    // There is no break, so if several entries share id 901 the last one wins; the
                    // same holds for the two loops below.
                    for (CashEntity cashEntity : walletEntity.getCashes()) {
                        if (cashEntity.getCurrency().getId() == 901) {
                            rialBalance = cashEntity.getAmount();
                        }
                    }
                }
                // getCredits() itself must be non-null; only its active-sum list may be null.
                if (walletEntity.getCredits().getActiveSum() != null) {
                    for (CashEntity credit : walletEntity.getCredits().getActiveSum()) {
                        if (credit.getCurrency().getId() == 901) {
                            creditValue = credit.getAmount();
                        }
                    }
                }
                if (walletEntity.getTotalAsset() != null) {
                    for (CashEntity asset : walletEntity.getTotalAsset()) {
                        if (asset.getCurrency().getId() == 901) {
                            totalAsset = asset.getAmount();
                        }
                    }
                }

                WalletActivity activity = (WalletActivity) view;
                activity.binding.swipeRefresh.setRefreshing(false);
                // balance receives the credit figure, not the cash figure.
                activity.balance = creditValue;
                activity.pageIndex = 901;
                activity.wallet = walletEntity;
                activity.binding.totalAssetText.setText(ImageUtils.formatPrice(totalAsset));
                activity.binding.cashText.setText(ImageUtils.formatPrice(rialBalance));
                activity.binding.creditText.setText(ImageUtils.formatPrice(creditValue));

                ArrayList<PieSliceSource> ys = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                // When cash and credit are both exactly zero, the chart gets a single grey slice
                // of 100, so it still shows a complete ring. Otherwise each amount gets its own
                // slice: 300 and 100, for example, split the ring 75% to 25%. totalAsset never
                // enters the chart.
                if (rialBalance == 0 && creditValue == 0) {
                    colors.add(Color.parseColor("#CBCBCB"));
                    ys.add(new LabeledValue(100.0, "0A50A1"));
                } else {
                    // Entries and colors are added in the same order, so the first color paints
                    // the cash slice and the second the credit slice. A zero amount still gets its
                    // slice and color here when the other amount is nonzero.
                    ys.add(new LabeledValue(rialBalance, "0A50A1"));
                    ys.add(new LabeledValue(creditValue, "26B9B0"));
                    colors.add(Color.parseColor("#0A50A1"));
                    colors.add(Color.parseColor("#26B9B0"));
                }
                PieChartBuilder.Params params = new PieChartBuilder.Params();
                params.context = activity;
                params.chart = activity.binding.pieChart;
                params.entries = ys;
                params.drawEntryLabels = false;
                params.animationDuration = 2000;
                params.easing = Easing.DEFAULT;
                params.rotationAngle = 90.0F;
                params.transparentCircleRadius = 10.0F;
                params.sliceSpaceDp = 0.0F;
                params.holeRadius = 80.0F;
                params.usePercentValues = false;
                params.rotationEnabled = false;
                params.descriptionEnabled = false;
                params.legendEnabled = false;
                params.colors = colors;
                // The builder is only constructed; the instance is not kept.
                new PieChartBuilder(params);

                // Each dot takes its color only for an amount above zero; zero or negative amounts
                // show the light grey circle.
                if (rialBalance > 0) {
                    activity.binding.cashIndicator.setBackgroundResource(R.drawable.circle_second);
                } else {
                    activity.binding.cashIndicator.setBackgroundResource(R.drawable.circle_light_gray_200);
                }
                if (creditValue > 0) {
                    activity.binding.creditIndicator.setBackgroundResource(R.drawable.circle_primary);
                } else {
                    activity.binding.creditIndicator.setBackgroundResource(R.drawable.circle_light_gray_200);
                }
            }
        });
    }
}
