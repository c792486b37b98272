/*
 * Builds a month-by-month repayment table from four numbers passed in the launching intent, and
 * shows it with a banner ad and an interstitial ad. onCreate reads the extras into fields,
 * buildSchedule turns them into StatisticRow objects through LoanCalculator, and initViews hands
 * that list to a StatisticsAdapter on the ListView and prints the EMI. Back and the up button both
 * go through onBackPressed, which either calls the interstitial's c() or closes the screen; the ad
 * listener's a() also closes it and reloads the interstitial.
 */
package all.loans.com.emicalculator.ui.activity;

import all.loans.com.emicalculator.R;
import app.loan.calculator.LoanCalculator;
import app.loan.model.StatisticRow;
import app.statics.adapter.StatisticsAdapter;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StatisticActivity extends ThemedActivity
{
    /**
     * Filled by buildSchedule and shared with the adapter, so it must be built before initViews
     * runs or the adapter receives null.
     */
    private List<StatisticRow> schedule;
    private StatisticsAdapter scheduleAdapter;
    private ListView statisticList;
    private LoanCalculator loanCalculator;
    /**
     * These four values come from the intent extras and stay 0 when the intent has none, which
     * makes monthCount 0 and the schedule empty.
     */
    private double monthlyEmi;
    private double interestRate;
    private double principalAmount;
    private int monthCount;
    private TextView emiLabel;
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    /**
     * Reuses the single interstitialAd object for every load: once from onCreate and again from
     * the listener's a() after finish().
     */
    private void requestInterstitialAd() {
        AdRequest.Builder builder=new AdRequest.Builder();builder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        interstitialAd.loadAd(builder.a());}
    private void initViews()
    {
        emiLabel = findViewById(R.id.tv_emi);
        statisticList = findViewById(R.id.statistic_list);
        scheduleAdapter =new StatisticsAdapter(this,R.id.statistic_list,schedule);
        statisticList.setAdapter(scheduleAdapter);
        // Locale.US keeps a dot separator so parseDouble accepts the string, and the parse drops
        // trailing zeros: 1234.5 formats as "1234.50" and shows as 1234.5. A comma locale would
        // give "1234,50" and parseDouble would throw.
        emiLabel.setText("Monthly EMI: "+Double.parseDouble(String.format(Locale.US,"%.2f",monthlyEmi)));
    }
    private void buildSchedule() {
    // A new list is made on every call, so an adapter built earlier would still hold the old list;
    // initViews therefore comes after this.
    schedule=new ArrayList<>();
        // One row per month; later months start from the previous row's balance.
        for(int i=0;i<monthCount;i++) {
            StatisticRow row=new StatisticRow();
            double openingBalance;
            // Month 1 has no earlier row, so it opens at principalAmount; every later month opens
            // at the balance of the row before it.
            if(i==0) {
                row.setInterest(loanCalculator.monthlyInterest(interestRate,principalAmount));
                row.setPrincipal(loanCalculator.subtract(monthlyEmi,row.getInterest()));
                openingBalance=principalAmount;
            } else {
                // Relies on rows being added in month order, so index i-1 is always the month just
                // before this one.
                row.setInterest(loanCalculator.monthlyInterest(interestRate,schedule.get(i-1).getBalance()));
                row.setPrincipal(loanCalculator.subtract(monthlyEmi,row.getInterest()));
                openingBalance=schedule.get(i-1).getBalance();
            }
            // The closing balance is difference(opening balance, this row's principal); with
            // monthCount 3, month 2 opens at month 1's balance and month 3 at month 2's.
            row.setBalance(loanCalculator.difference(openingBalance,row.getPrincipal()));
            row.setMonth(i+1);
            this.schedule.add(row);
        }
}@Override
    public void onBackPressed() {
        // When b() returns true, c() runs and this branch does not finish the activity; elsewhere
        // in this class finish() is reached only from the listener's a().
        if(interstitialAd.b())
            interstitialAd.c();
        else {
            super.onBackPressed();
            finish();
        }}
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistic_activity_layout);
        loanCalculator = new LoanCalculator();
        mAdView = findViewById(R.id.adView);
        // Request a banner ad.
        mAdView.loadAd(new AdRequest.Builder().a());
        interstitialAd=new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Admob_Intertitital_full_ads));
            // The listener is attached before the first requestInterstitialAd call, so it is in
            // place for that load.
            interstitialAd.setAdListener(new AdListener () {
            @Override
            public void a()
                {
                    finish();
                    requestInterstitialAd();
                }
                @Override
                public void d()
                {
                }
            });
        requestInterstitialAd();
        // setStatusBarColor exists only from Lollipop on, and it takes effect only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; the colour matches the action bar colour from
        // ThemedActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#a1c4fd"));
        }
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            // A key missing from the extras gives 0 from getDouble or getInt, not an error.
            interestRate = getIntent().getExtras().getDouble("interest_key");
            principalAmount = getIntent().getExtras().getDouble("principle_amount_key");
            monthCount = getIntent().getExtras().getInt("months_key");
            monthlyEmi = getIntent().getExtras().getDouble("emi_key");
        }
        // buildSchedule must run first because initViews passes schedule to the adapter.
        buildSchedule();
        initViews();
    }
    @Override public boolean onOptionsItemSelected(MenuItem menuItem)
    {
            // The up arrow, which ThemedActivity enables, takes the same path as Back, including
            // the interstitial check.
            if (menuItem.getItemId()==android.R.id.home) {
                onBackPressed();
                return true;
            }return super.onOptionsItemSelected(menuItem);}}
