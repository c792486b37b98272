/*
 * Robolectric tests for the screen that compares two loans side by side. Each test gets a freshly
 * set-up CompareLoanActivity and fills its loan fields by setting text directly. It presses
 * buttons through performClick and reads the result views back as one space-joined string. The
 * view helpers and the all-zero result string come from EmiCalculatorActivityTest, so changing
 * those helpers or the currency format affects both classes. Toasts are checked through
 * Robolectric's ShadowToast, whose state is reset between tests.
 */
package all.loans.com.emicalculator.ui.activity;

import static all.loans.com.emicalculator.ui.activity.EmiCalculatorActivityTest.ZEROS;
import static all.loans.com.emicalculator.ui.activity.EmiCalculatorActivityTest.click;
import static all.loans.com.emicalculator.ui.activity.EmiCalculatorActivityTest.text;
import static all.loans.com.emicalculator.ui.activity.EmiCalculatorActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import all.loans.com.emicalculator.R;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompareLoanActivityTest {
  /**
   * JUnit makes a new test instance per test method, so each test works on its own activity,
   * already created, started and resumed.
   */
  private final CompareLoanActivity activity = Robolectric.setupActivity(CompareLoanActivity.class);

  /**
   * Leaves loan 2's processing fee untouched, so on a fresh screen it stays empty; the compare
   * test then expects ₹0.00 for that fee, so an empty fee is taken as zero rather than refused.
   */
  private void enterLoans(String loan2Period) {
    type(activity, R.id.et_loan1_principle_amount, "100000");
    type(activity, R.id.et_loan1_interest, "12");
    type(activity, R.id.et_loan1_period, "12");
    type(activity, R.id.et_loan1_processing_fee, "2");
    type(activity, R.id.et_loan2_principle_amount, "50000");
    type(activity, R.id.et_loan2_interest, "10");
    type(activity, R.id.et_loan2_period, loan2Period);
  }

  /**
   * The order matches ZEROS: EMI, total interest, processing fee, total amount.
   */
  private String results(int loan) {
    return loan == 1
        ? text(activity, R.id.tv_loan1_emi_value, R.id.tv_loan1_interest_value, R.id.tv_loan1_processing_fee_value, R.id.tv_loan1_total_amount_value)
        : text(activity, R.id.tv_loan2_emi_value, R.id.tv_loan2_interest_value, R.id.tv_loan2_processing_fee_value, R.id.tv_loan2_total_amount_value);
  }

  @Test
  public void comparesTwoLoansAndResetClears() {
    enterLoans("24");
    click(activity, R.id.btn_compare_emi);
    // Consistent with the annuity formula at 1% a month over 12 months: EMI 8,884.88; interest 12
    // × 8,884.88 − 100,000 ≈ 6,618.55; fee 2% of 100,000; total = principal + interest + fee.
    assertEquals("₹8,884.88 ₹6,618.55 ₹2,000.00 ₹108,618.55", results(1));
    // 10% a year over 24 months on 50,000 gives 2,307.25 a month and 24 × 2,307.25 − 50,000 ≈
    // 5,373.91 of interest; with no fee the total is principal plus interest.
    assertEquals("₹2,307.25 ₹5,373.91 ₹0.00 ₹55,373.91", results(2));
    click(activity, R.id.btn_reset_compare_emi);
    // Two empty fields joined by a space give a single space.
    assertEquals(" ", text(activity, R.id.et_loan1_principle_amount, R.id.et_loan2_period));
    assertEquals(ZEROS, results(1));
    assertEquals(ZEROS, results(2));
  }

  @Test
  public void compareIsRefusedOnAnEmptyOrMalformedField() {
    // A blank period and a fractional one (1.5 months) must each be refused.
    for (String loan2Period : new String[] {"", "1.5"}) {
      enterLoans(loan2Period);
      click(activity, R.id.btn_compare_emi);
    }
    for (int field : new int[] {R.id.et_loan2_processing_fee, R.id.et_loan1_principle_amount}) {
      enterLoans("24");
      type(activity, field, ".");
      click(activity, R.id.btn_compare_emi);
    }
    assertEquals("Please Enter Valid Information", ShadowToast.getTextOfLatestToast());
    // One toast per refused click: two bad periods plus two fields holding a lone decimal point.
    assertEquals(4, ShadowToast.shownToastCount());
    // No click succeeded, so loan 1's results stay at their initial zeros.
    assertEquals(ZEROS, results(1));
  }

  @Test
  public void upFinishesCompareAndStatisticsScreens() {
    // StatisticActivity is set up here with no intent extras, so it must be able to start without
    // them.
    for (Activity screen : new Activity[] {activity, Robolectric.setupActivity(StatisticActivity.class)}) {
      // The Up arrow arrives as a menu item with android.R.id.home; handling it must return true
      // and finish the screen.
      assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
      assertTrue(screen.isFinishing());
    }
  }
}
