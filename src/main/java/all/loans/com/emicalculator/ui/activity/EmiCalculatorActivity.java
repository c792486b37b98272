/*
 * Single-loan calculator screen: principal, annual interest, period in months and an optional
 * processing-fee percent go through LoanCalculator, and calculate() shows EMI, total interest, fee
 * and total payable. The calculate, statistics and reset buttons each record a pendingAction (1,
 * 2, 3), then act at once when interstitialAd.b() is false, or call interstitialAd.c(), and the
 * listener's a() replays that action. Statistics passes months, principal, EMI and rate to
 * StatisticActivity in a Bundle. CompareLoanActivity opens from the graph button or from the E()
 * callback. Back must be pressed twice within 2000 ms to leave.
 */
package all.loans.com.emicalculator.ui.activity;

import all.loans.com.emicalculator.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.currency.CurrencyFormatter;
import app.loan.calculator.LoanCalculator;
import app.loan.model.LoanResult;
import app.loan.model.StatisticRow;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.x.c_2;

import java.util.ArrayList;
import java.util.List;

public class EmiCalculatorActivity extends AppCompatActivity implements View.OnClickListener, com.google.android.gms.ads.x.d {
  private EditText principalInput, interestInput, periodInput, processingFeeInput;
  private TextView emiText, interestText, processingText, totalText;
  private Button calculateButton, resetButton, statisticsButton, graphButton;
  private AdView bannerAd, secondBannerAd;
  private InterstitialAd interstitialAd;
  /**
   * 1 is calculate, 2 is statistics and 3 is reset. onClick writes it and the interstitial
   * listener's a() reads it to pick the action to replay. It keeps its last value until another of
   * those buttons is clicked.
   */
  int pendingAction;
  private ScrollView scrollView;
  /**
   * True for 2000 ms after a first Back press; a second press in that window goes to the normal
   * back handling.
   */
  boolean backPressedOnce=false;


  private LoanCalculator calculator;
  /**
   * Holds the last successful calculation, which buildStatisticsIntent reads for the EMI. A failed
   * calculate() leaves the previous result in place.
   */
  private LoanResult loanResult;


  private List<StatisticRow> rowList = new ArrayList<>();

  c_2 rewardedAd;

  /**
   * Called only after calculate() returned true, so the period, principal and interest strings
   * parse. Months, principal and rate come from the input fields, and the EMI comes from
   * loanResult. The receiving activity has to read these exact key strings.
   */
  private Intent buildStatisticsIntent() {
    Intent intent = new Intent(getApplicationContext(), StatisticActivity.class);
    Bundle values = new Bundle();
    int months = Integer.parseInt(periodInput.getText().toString());
    values.putInt("months_key", months);
    values.putDouble("principle_amount_key", Double.parseDouble(principalInput.getText().toString()));
    values.putDouble("emi_key", loanResult.getEmi());
    values.putDouble("interest_key", Double.parseDouble(interestInput.getText().toString()));
    intent.putExtras(values);
    return intent;
  }

  @SuppressLint("WrongConstant")
  private void hideKeyboard() {
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) (this.getSystemService(Context.INPUT_METHOD_SERVICE));
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Requests a rewarded ad with the unit id from resources; called once, from onCreate.
   */
  private void loadRewardedAd() {
    rewardedAd.a(getString(R.string.admob_reward_id), new AdRequest.Builder().a());
  }

  @SuppressLint("WrongConstant")
  private boolean calculate() {
    if (validateInputs()) {
      // An empty fee field passes 0, which makes the fee 0 and adds nothing to the total amount.
      this.loanResult = calculator.calculateLoan(Double.parseDouble(principalInput.getText().toString()), Double.parseDouble(interestInput.getText().toString()),
          Integer.parseInt(periodInput.getText().toString()),
          !processingFeeInput.getText().toString().equalsIgnoreCase("") ? Double.parseDouble(processingFeeInput.getText().toString()) : 0);
      emiText.setText(CurrencyFormatter.formatCurrency(loanResult.getEmi()));
      interestText.setText(CurrencyFormatter.formatCurrency(loanResult.getTotalInterest()));
      processingText.setText(CurrencyFormatter.formatCurrency(loanResult.getProcessingFee()));
      totalText.setText(CurrencyFormatter.formatCurrency(loanResult.getTotalAmount()));
      scrollView.scrollTo(scrollView.getRight(), scrollView.getBottom());

      return true;
    } else {
      Toast.makeText(this, getResources().getString(R.string.invalid_entry_message), Toast.LENGTH_SHORT).show();
      return false;
    }
  }

  /**
   * Puts the formatted value of 0.0 in the four result labels.
   */
  private void resetResults() {
    String zeroResult = CurrencyFormatter.formatCurrency(0d);
    emiText.setText(zeroResult);
    interestText.setText(zeroResult);
    processingText.setText(zeroResult);
    totalText.setText(zeroResult);
  }

  private boolean validateInputs() {
    // The processing fee is optional. Principal, period and interest must be non-empty and
    // non-zero, with the empty checks first so parsing never sees an empty string. Rejecting zero
    // interest keeps calculateEmi out of its 0/0 case. A field that does not parse, such as a lone
    // "." or a decimal period, is refused too; a typed fee must parse as well.
    try {
      return !principalInput.getText().toString().equalsIgnoreCase("") && !periodInput.getText().toString().equalsIgnoreCase("")
          && !interestInput.getText().toString().equalsIgnoreCase("")
          && Double.compare(Double.parseDouble(principalInput.getText().toString()), 0) != 0
          && Double.compare(Double.parseDouble(interestInput.getText().toString()), 0) != 0
          && Integer.parseInt(periodInput.getText().toString()) != 0
          && (processingFeeInput.getText().toString().equalsIgnoreCase("") || !Double.isNaN(Double.parseDouble(processingFeeInput.getText().toString())));
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Builds a new request on every call; it runs once from onCreate and again at the end of every
   * run of the listener's a().
   */
  private void loadInterstitialAd() {
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    adRequestBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
    interstitialAd.loadAd(adRequestBuilder.a());
  }

  /**
   * Also zeroes the result labels. loanResult keeps its last value, but nothing reads it until
   * calculate() succeeds again.
   */
  private void clearInputs() {
    principalInput.setText("");
    periodInput.setText("");
    interestInput.setText("");
    processingFeeInput.setText("");
    resetResults();
  }

  @Override
  public void onBackPressed() {
    if(backPressedOnce){
      super.onBackPressed();
    }
    else {
      backPressedOnce=true;
      Toast.makeText(EmiCalculatorActivity.this,"Please click BACK again to exit",Toast.LENGTH_SHORT).show();
      // Handler() uses this thread's looper, so the flag is reset on the UI thread 2000 ms later;
      // a press before then exits through super.onBackPressed().
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          backPressedOnce=false;
        }
      },2000);
    }
  }
  @Override
  public void onClick(View view) {
    hideKeyboard();
    switch (view.getId()) {
      case R.id.btn_calculate_emi:
        // Stored before the check so that a() can replay the calculation after interstitialAd.c()
        // is called.
        pendingAction = 1;
        if (!interstitialAd.b()) {
          if (calculate()) {
            scrollView.smoothScrollTo(scrollView.getRight(), scrollView.getBottom());
          }
        } else {
          interstitialAd.c();

        }
        break;
      case R.id.btn_statics:
        // As for calculate, but a successful calculation is followed by opening the statistics
        // screen.
        pendingAction = 2;

        if (!interstitialAd.b()) {
          if (calculate()) {
            Intent intent = buildStatisticsIntent();
            startActivity(intent);
          }

        } else {
          interstitialAd.c();

        }
        break;
      case R.id.btn_reset:
        // Reset clears the inputs and results and scrolls to the top. Both branches return instead
        // of breaking, which ends onClick the same way.
        pendingAction = 3;
        if (!interstitialAd.b()) {
          clearInputs();
          scrollView.fullScroll(ScrollView.FOCUS_UP);

          return;
        } else {
          interstitialAd.c();
          return;
        }

      case R.id.btn_graph:
        // If rewardedAd.A() is true, only rewardedAd.p() is called and nothing opens here;
        // CompareLoanActivity is then opened only from E(). Otherwise it opens directly. A
        // NullPointerException in this block is printed, and the click does nothing more.
        try {
          if (rewardedAd.A()) {
            rewardedAd.p();
          } else {
            startActivity(new Intent(EmiCalculatorActivity.this, CompareLoanActivity.class));
          }
        } catch (NullPointerException e) {
          e.printStackTrace();
        }
        break;

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a1c4fd")));
    getSupportActionBar().setTitle("EMI Calculator");
    // The rewarded ad object is obtained and given this activity, which implements
    // com.google.android.gms.ads.x.d, before its first request.
    rewardedAd = k.a(this);
    rewardedAd.a(this);
    loadRewardedAd();
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.Admob_Intertitital_full_ads));
    // Each branch repeats what the matching button does when interstitialAd.b() is false, using
    // the values in the fields at the time a() runs.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void a() {
        // Every path ends with the final loadInterstitialAd, so the next ad is requested.
        if (pendingAction == 1) {
          if (calculate()) {
            scrollView.smoothScrollTo(scrollView.getRight(), scrollView.getBottom());
          } else {
            loadInterstitialAd();
          }


        }
        if (pendingAction == 2) {
          if (calculate()) {
            Intent intent = buildStatisticsIntent();
            startActivity(intent);
          } else {
            loadInterstitialAd();
          }

        }
        if (pendingAction == 3) {
          clearInputs();
          scrollView.fullScroll(ScrollView.FOCUS_UP);
          loadInterstitialAd();
        }
        loadInterstitialAd();
      }

      @Override
      public void d() {

      }


    });
    // The first interstitial request is made during onCreate, before any click can reach the b()
    // checks.
    loadInterstitialAd();

    // Only required for API level 21+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
      // status bar is not translucent, so both flag changes come first.
      Window window = getWindow();
      // clear FLAG_TRANSLUCENT_STATUS flag:
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

      // finally change the color
      window.setStatusBarColor(Color.parseColor("#a1c4fd"));

    }
    // Must follow setContentView, since its lookups read that layout. The calculator is created
    // right after it, still inside onCreate, so it exists before any click can reach calculate().
    initViews();
    calculator = new LoanCalculator();
    secondBannerAd = findViewById(R.id.adView1);
    secondBannerAd.loadAd(new AdRequest.Builder().a());

    bannerAd = findViewById(R.id.adView);
    bannerAd.loadAd(new AdRequest.Builder().a());
  }

  /**
   * Binds the four inputs, four result labels and four buttons, and registers this activity as
   * each button's click handler. It then shows zeros in the results.
   */
  public void initViews() {
    scrollView = findViewById(R.id.container_view);
    scrollView.setSmoothScrollingEnabled(true);
    principalInput = findViewById(R.id.et_principle_amount);
    interestInput = findViewById(R.id.et_interest);
    periodInput = findViewById(R.id.et_period);
    processingFeeInput = findViewById(R.id.et_processing_fee);
    emiText = findViewById(R.id.tv_emi_value);
    interestText = findViewById(R.id.tv_interest_value);
    processingText = findViewById(R.id.tv_processing_amount_value);
    totalText = findViewById(R.id.tv_total_amount_value);
    calculateButton = findViewById(R.id.btn_calculate_emi);
    calculateButton.setOnClickListener(this);
    resetButton = findViewById(R.id.btn_reset);
    resetButton.setOnClickListener(this);
    graphButton = findViewById(R.id.btn_graph);
    graphButton.setOnClickListener(this);
    statisticsButton = findViewById(R.id.btn_statics);
    statisticsButton.setOnClickListener(this);

    resetResults();
  }


  @Override
  public void j() {

  }

  @Override
  public void a(int errorCode) {

  }

  @Override
  public void M() {

  }

  /**
   * The only one of these callbacks with a body; it opens the same screen that the graph button
   * opens directly when rewardedAd.A() is false.
   */
  @Override
  public void E() {
    startActivity(new Intent(EmiCalculatorActivity.this, CompareLoanActivity.class));

  }

  @Override
  public void k() {

  }

  @Override
  public void S() {

  }

  @Override
  public void G() {

  }

  @Override
  public void a(com.google.android.gms.ads.x.b_2 reward) {

  }
}
