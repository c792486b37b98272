/*
 * Checks the plain loan calculation outside Android, on the same 100,000 loan the screen tests
 * use, before the screens round it to two decimals.
 */
package app.loan.calculator;

import static org.junit.Assert.assertEquals;

import app.loan.model.LoanResult;

import org.junit.Test;

public class LoanCalculatorTest {
  @Test
  public void calculateLoanOnKnownNumbers() {
    LoanResult result = new LoanCalculator().calculateLoan(100000, 12, 12, 2);
    assertEquals(8884.8789, result.getEmi(), 1e-4);
    assertEquals(6618.5464, result.getTotalInterest(), 1e-4);
    // 2% of 100,000 carries no rounding error, so the fee gets a far tighter tolerance than the
    // values built from powers and division.
    assertEquals(2000, result.getProcessingFee(), 1e-9);
    assertEquals(108618.5464, result.getTotalAmount(), 1e-4);
  }
}
