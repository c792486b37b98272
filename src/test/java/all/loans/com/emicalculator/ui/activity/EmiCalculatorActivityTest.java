/*
 * Robolectric tests for the single-loan EMI screen and the screens it leads to. They cover the
 * calculation, reset, validation toasts, the double-back exit, and the launches of the compare and
 * repayment-table screens. Inputs are set straight into the EditTexts and buttons are pressed with
 * performClick, so every check runs synchronously on the test thread. The static helpers and ZEROS
 * are package-private because CompareLoanActivityTest imports them. Results are compared as one
 * space-joined string of the views' texts, in the order given.
 */
package all.loans.com.emicalculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.loans.com.emicalculator.R;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmiCalculatorActivityTest {
  /**
   * The initial text of the four result views, in the order EMI, interest, processing fee, total;
   * both a fresh screen and a reset one must match it.
   */
  static final String ZEROS = "₹0.00 ₹0.00 ₹0.00 ₹0.00";
  private final EmiCalculatorActivity activity = Robolectric.setupActivity(EmiCalculatorActivity.class);

  /** The texts of the given views, joined by spaces. */
  static String text(Activity activity, int... ids) {
    return texts(activity.getWindow().getDecorView(), ids);
  }

  /**
   * Each id must name a TextView (EditTexts included) under root, or the null lookup or the cast
   * throws. Empty texts still take a slot, so four empty fields give three spaces.
   */
  private static String texts(View root, int... ids) {
    String[] texts = new String[ids.length];
    for (int i = 0; i < ids.length; i++) {
      texts[i] = ((TextView) root.findViewById(ids[i])).getText().toString();
    }
    return String.join(" ", texts);
  }

  /**
   * Sets the text directly rather than simulating key presses, so no keyboard or focus is
   * involved.
   */
  static void type(Activity activity, int id, String value) {
    ((TextView) activity.findViewById(id)).setText(value);
  }

  static void click(Activity activity, int id) {
    // performClick calls the view's click listener at once on this thread, so the screen's state
    // can be checked on the next line.
    activity.findViewById(id).performClick();
  }

  private void enterLoan(String principal, String interest, String period, String fee) {
    type(activity, R.id.et_principle_amount, principal);
    type(activity, R.id.et_interest, interest);
    type(activity, R.id.et_period, period);
    type(activity, R.id.et_processing_fee, fee);
  }

  /**
   * Same order as ZEROS.
   */
  private static final int[] RESULTS = {R.id.tv_emi_value, R.id.tv_interest_value, R.id.tv_processing_amount_value, R.id.tv_total_amount_value};

  @Test
  public void appStartsFromTheLauncher() {
    Application app = RuntimeEnvironment.getApplication();
    // Resolves the launcher entry from the manifest, then starts the activity with that very
    // intent, as a tap on the app icon would.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(EmiCalculatorActivity.class.getName(), launch.getComponent().getClassName());
    EmiCalculatorActivity started = Robolectric.buildActivity(EmiCalculatorActivity.class, launch).setup().get();
    assertEquals("EMI Calculator", started.getSupportActionBar().getTitle());
    // Before any input, the results show zeros.
    assertEquals(ZEROS, text(started, RESULTS));
  }

  @Test
  public void calculateShowsTheLoan() {
    enterLoan("100000", "12", "12", "2");
    click(activity, R.id.btn_calculate_emi);
    // Same loan and figures as loan 1 on the compare screen; LoanCalculatorTest holds the
    // unrounded values.
    assertEquals("₹8,884.88 ₹6,618.55 ₹2,000.00 ₹108,618.55", text(activity, RESULTS));
  }

  @Test
  public void emptyZeroOrMalformedFieldIsRefused() {
    // Each row breaks one rule: empty principal, zero interest, a lone decimal point as principal,
    // a fractional period, and a lone point as fee. An empty fee on its own is accepted, as
    // statisticsButtonOpensRepaymentTable shows.
    String[][] loans = {{"", "12", "12", ""}, {"100000", "0", "12", ""}, {".", "12", "12", ""}, {"100000", "12", "1.5", ""}, {"100000", "12", "12", "."}};
    for (String[] loan : loans) {
      enterLoan(loan[0], loan[1], loan[2], loan[3]);
      click(activity, R.id.btn_calculate_emi);
    }
    assertEquals("Please Enter Valid Information", ShadowToast.getTextOfLatestToast());
    // One toast per refused click.
    assertEquals(loans.length, ShadowToast.shownToastCount());
    assertEquals(ZEROS, text(activity, RESULTS));
  }

  @Test
  public void resetClearsFieldsAndResults() {
    enterLoan("100000", "12", "12", "2");
    click(activity, R.id.btn_calculate_emi);
    click(activity, R.id.btn_reset);
    // Four empty fields joined by spaces leave three spaces.
    assertEquals("   ", text(activity, R.id.et_principle_amount, R.id.et_interest, R.id.et_period, R.id.et_processing_fee));
    assertEquals(ZEROS, text(activity, RESULTS));
  }

  @Test
  public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
    activity.onBackPressed();
    assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
    // Advances the main looper's clock by two seconds and runs whatever was due by then, so the
    // next press falls outside the exit window and counts as a new first press.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    // No time has passed since the previous press, so this one exits.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void graphButtonOpensCompareScreen() {
    click(activity, R.id.btn_graph);
    // Robolectric records the started intent instead of launching the screen; this call takes that
    // intent.
    assertEquals(CompareLoanActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void statisticsButtonOpensRepaymentTable() {
    enterLoan("100000", "12", "12", "");
    click(activity, R.id.btn_statics);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Building StatisticActivity from the captured intent carries over whatever extras the
    // calculator put in it, so the table comes from the calculator's inputs.
    StatisticActivity table = Robolectric.buildActivity(StatisticActivity.class, intent).setup().get();
    // Unlike the calculator's results, the EMI here has two decimals but no currency sign or
    // grouping.
    assertEquals("Monthly EMI: 8884.88", text(table, R.id.tv_emi));
    ListView list = table.findViewById(R.id.statistic_list);
    // One row per month of the period.
    assertEquals(12, list.getAdapter().getCount());
    int[] columns = {R.id.tv_month, R.id.tv_principle, R.id.tv_interest, R.id.tv_balance};
    // Month 1: interest is 1% of 100,000 = 1,000; principal 8,884.88 − 1,000 = 7,884.88, shown as
    // 7885; balance 92,115.12, shown as 92115. Passing null as convertView makes the adapter build
    // a fresh row.
    assertEquals("1 7885 1000 92115", texts(list.getAdapter().getView(0, null, list), columns));
    // The last month clears the balance to 0; its interest is about 1% of the roughly 8,797 still
    // owed.
    assertEquals("12 8797 88 0", texts(list.getAdapter().getView(11, null, list), columns));
  }

  @Test
  public void statisticsButtonWithEmptyFieldOpensNothing() {
    enterLoan("100000", "12", "", "");
    click(activity, R.id.btn_statics);
    assertEquals("Please Enter Valid Information", ShadowToast.getTextOfLatestToast());
    // No intent was recorded, so the statistics screen was not opened.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
