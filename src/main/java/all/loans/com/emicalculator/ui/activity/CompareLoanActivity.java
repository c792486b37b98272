/*
 * Lets the user enter two loans side by side and shows, for each, the EMI, total interest,
 * processing fee and total payable as currency strings. onCreate loads two banner ads and an
 * interstitial, tints the status bar, then initViews binds the fields and sets every result to a
 * formatted zero. The compare button validates all inputs, runs LoanCalculator.calculateLoan once
 * per loan and writes the eight results. The reset button either clears at once when
 * interstitialAd.b() is false, or calls interstitialAd.c(), after which clearing happens only in
 * the listener's a(), which checks pendingAction.
 */
package all.loans.com.emicalculator.ui.activity;

import all.loans.com.emicalculator.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.currency.CurrencyFormatter;
import app.loan.calculator.LoanCalculator;
import app.loan.model.LoanResult;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CompareLoanActivity extends ThemedActivity implements View.OnClickListener {
  private EditText loan1PrincipalInput, loan2PrincipalInput;
  private EditText loan1InterestInput, loan2InterestInput;
  private EditText loan1PeriodInput, loan2PeriodInput;
  private EditText loan1ProcessingFeeInput, loan2ProcessingFeeInput;
  private TextView loan1EmiText, loan2EmiText;
  private TextView loan1InterestText, loan2InterestText;
  private TextView loan1ProcessingFeeText, loan2ProcessingFeeText;
  private TextView loan1TotalText, loan2TotalText;
  private Button compareButton,resetButton;
  private LoanCalculator calculator;
  private ScrollView scrollView;
  private AdView bannerAd,secondBannerAd;
  private InterstitialAd interstitialAd;
  /**
   * Set to 2 by the reset button just before the interstitial branch, and the listener's a()
   * clears the inputs only when it is 2. No other value is assigned in this class, so it stays 0
   * until the first reset click and 2 after it.
   */
  int pendingAction;
  /**
   * Must run after setContentView, since every lookup reads the inflated layout. resetResults is
   * called last because it writes to the text views found above; calling it earlier would hit null
   * fields.
   */
  private void initViews() {
    scrollView = findViewById(R.id.container_view);
    scrollView.setSmoothScrollingEnabled(true);
    loan1PrincipalInput = findViewById(R.id.et_loan1_principle_amount);
    loan2PrincipalInput = findViewById(R.id.et_loan2_principle_amount);
    loan1InterestInput = findViewById(R.id.et_loan1_interest);
    loan2InterestInput = findViewById(R.id.et_loan2_interest);
    loan1PeriodInput = findViewById(R.id.et_loan1_period);
    loan2PeriodInput = findViewById(R.id.et_loan2_period);

    loan1ProcessingFeeInput=findViewById(R.id.et_loan1_processing_fee);
    loan2ProcessingFeeInput= findViewById(R.id.et_loan2_processing_fee);

    loan1EmiText = findViewById(R.id.tv_loan1_emi_value);
    loan2EmiText = findViewById(R.id.tv_loan2_emi_value);

    loan1InterestText = findViewById(R.id.tv_loan1_interest_value);
    loan2InterestText = findViewById(R.id.tv_loan2_interest_value);

    loan1ProcessingFeeText = findViewById(R.id.tv_loan1_processing_fee_value);
    loan2ProcessingFeeText = findViewById(R.id.tv_loan2_processing_fee_value);

    loan1TotalText = findViewById(R.id.tv_loan1_total_amount_value);
    loan2TotalText = findViewById(R.id.tv_loan2_total_amount_value);
    compareButton = findViewById(R.id.btn_compare_emi);
    compareButton.setOnClickListener(this);
    resetButton=findViewById(R.id.btn_reset_compare_emi);
    resetButton.setOnClickListener(this);
    calculator = new LoanCalculator();
    resetResults();
  }
  private void clearInputs() {
    loan1PrincipalInput.setText("");
    loan2PrincipalInput.setText("");
    loan1InterestInput.setText("");
    loan2InterestInput.setText("");

    loan1ProcessingFeeInput.setText("");
    loan2ProcessingFeeInput.setText("");

    loan1PeriodInput.setText("");
    loan2PeriodInput.setText("");
    resetResults();
  }

  /**
   * Writes the formatted value of 0.0 into all eight result labels, so a fresh or cleared screen
   * reads as zero rather than blank.
   */
  private void resetResults() {
    String zeroResult = CurrencyFormatter.formatCurrency(0d);
    loan1EmiText.setText(zeroResult);
    loan2EmiText.setText(zeroResult);
    loan1InterestText.setText(zeroResult);
    loan2InterestText.setText(zeroResult);
    loan1ProcessingFeeText.setText(zeroResult);
    loan2ProcessingFeeText.setText(zeroResult);
    loan1TotalText.setText(zeroResult);
    loan2TotalText.setText(zeroResult);
  }

  private boolean validateInputs() {
    // Principal, period and interest are required for both loans, and none may be 0. The empty
    // checks come first, so the parse calls never see an empty string. A field that does not
    // parse, such as a lone "." or a decimal period, is refused; a typed processing fee must parse
    // too.
    try {
      return !loan1PrincipalInput.getText().toString().equalsIgnoreCase("") && !loan2PrincipalInput.getText().toString().equalsIgnoreCase("")
          && !loan1PeriodInput.getText().toString().equalsIgnoreCase("") && !loan2PeriodInput.getText().toString().equalsIgnoreCase("")
          && !loan1InterestInput.getText().toString().equalsIgnoreCase("") && !loan2InterestInput.getText().toString().equalsIgnoreCase("")
          && Double.compare(Double.parseDouble(loan1PrincipalInput.getText().toString()), 0) != 0
          && Double.compare(Double.parseDouble(loan1InterestInput.getText().toString()), 0) != 0
          && Integer.parseInt(loan1PeriodInput.getText().toString()) != 0
          && Double.compare(Double.parseDouble(loan2PrincipalInput.getText().toString()), 0) != 0
          && Double.compare(Double.parseDouble(loan2InterestInput.getText().toString()), 0) != 0
          && Integer.parseInt(loan2PeriodInput.getText().toString()) != 0
          && (loan1ProcessingFeeInput.getText().toString().equalsIgnoreCase("") || !Double.isNaN(Double.parseDouble(loan1ProcessingFeeInput.getText().toString())))
          && (loan2ProcessingFeeInput.getText().toString().equalsIgnoreCase("") || !Double.isNaN(Double.parseDouble(loan2ProcessingFeeInput.getText().toString())));
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Builds a new request on every call; it runs once from onCreate and again each time the
   * listener's a() runs.
   */
  private void loadInterstitialAd() {
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    adRequestBuilder.b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
    interstitialAd.loadAd(adRequestBuilder.a());
  }

  @SuppressLint("WrongConstant")
  private void compareLoans() {
    // validateInputs has already parsed every string used below, including the fee when it is not
    // empty, so these parse calls cannot throw here.
    if (validateInputs()) {
      // Example: principal 100000, interest 12, period 12 and fee 1 give a monthly rate of 0.01
      // and an EMI of about 8884.88. Total interest is 8884.88 × 12 − 100000 ≈ 6618.55, the fee is
      // 1% of 100000 = 1000, and the total is 106618.55 + 1000 ≈ 107618.55. An empty fee field
      // passes 0, so that loan's fee is 0.
      LoanResult loan1 = calculator.calculateLoan(Double.parseDouble(loan1PrincipalInput.getText().toString()),
          Double.parseDouble(loan1InterestInput.getText().toString()), Integer.parseInt(loan1PeriodInput.getText().toString()),
          !loan1ProcessingFeeInput.getText().toString().equalsIgnoreCase("") ? Double.parseDouble(loan1ProcessingFeeInput.getText().toString()) : 0);
      LoanResult loan2 = calculator.calculateLoan(Double.parseDouble(loan2PrincipalInput.getText().toString()),
          Double.parseDouble(loan2InterestInput.getText().toString()), Integer.parseInt(loan2PeriodInput.getText().toString()),
          !loan2ProcessingFeeInput.getText().toString().equalsIgnoreCase("") ? Double.parseDouble(loan2ProcessingFeeInput.getText().toString()) : 0);
      loan1EmiText.setText(CurrencyFormatter.formatCurrency(loan1.getEmi()));
      loan2EmiText.setText(CurrencyFormatter.formatCurrency(loan2.getEmi()));
      loan1InterestText.setText(CurrencyFormatter.formatCurrency(loan1.getTotalInterest()));
      loan2InterestText.setText(CurrencyFormatter.formatCurrency(loan2.getTotalInterest()));
      loan1ProcessingFeeText.setText(CurrencyFormatter.formatCurrency(loan1.getProcessingFee()));
      loan2ProcessingFeeText.setText(CurrencyFormatter.formatCurrency(loan2.getProcessingFee()));
      loan1TotalText.setText(CurrencyFormatter.formatCurrency(loan1.getTotalAmount()));
      loan2TotalText.setText(CurrencyFormatter.formatCurrency(loan2.getTotalAmount()));

      // getRight() and getBottom() are the view's edges within its parent, used here only as
      // scroll offsets. ScrollView clamps them to its scroll range, so the view ends at that
      // offset or at the end of its content, whichever is smaller.
      scrollView.smoothScrollTo(scrollView.getRight(), scrollView.getBottom());
    } else {
      // Any failed check in either loan lands here. Examples are an empty, zero or unparsable
      // field. The labels keep whatever they showed before.
      Toast.makeText(this, "Please Enter Valid Information", Toast.LENGTH_SHORT).show();
    }

  }

  @SuppressLint("WrongConstant")
  private void hideKeyboard() {
    // With no focused view there is no window token to pass, so nothing is hidden.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) (this.getSystemService(Context.INPUT_METHOD_SERVICE));
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void onClick(View view) {
    // Runs before either button's action, so the keyboard closes whichever button was pressed.
    hideKeyboard();
    switch (view.getId()) {
      case R.id.btn_compare_emi:compareLoans();
        break;
      case R.id.btn_reset_compare_emi:
        // Stored before the branch because the listener's a() reads it later to decide whether to
        // clear.
        pendingAction=2;
        if (!interstitialAd.b()) {
          clearInputs();
        }else{
          interstitialAd.c();
        }
          break;
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.compare_loan_activity_layout);
    bannerAd = findViewById(R.id.adView);
    bannerAd.loadAd(new AdRequest.Builder().a());

    secondBannerAd = findViewById(R.id.adView1);
    secondBannerAd.loadAd(new AdRequest.Builder().a());

    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.Admob_Intertitital_full_ads));
    // a() clears the inputs when the pending action is the reset (2) and requests another
    // interstitial in every case; d() has an empty body.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void a() {
        if(pendingAction==2)
        {
          clearInputs();
          loadInterstitialAd();
        }
        loadInterstitialAd();
      }

      @Override
      public void d() {

      }
    });
    // The first interstitial request is made here, during onCreate, before any click can reach the
    // b() check in onClick.
    loadInterstitialAd();

    // Only required for API level 21+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
      // status bar is not translucent, which is why the two flag changes come before it.
      Window window = getWindow();
      // clear FLAG_TRANSLUCENT_STATUS flag:
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.parseColor("#a1c4fd"));

    }
    // Runs after setContentView, which its lookups depend on, and after the ads are set up.
    initViews();
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id=item.getItemId();
    // The action bar's home item behaves like Back and closes this screen; every other item gets
    // the default handling.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }else{
      return super.onOptionsItemSelected(item);
    }
  }
}
