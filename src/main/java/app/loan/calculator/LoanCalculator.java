package app.loan.calculator;

import app.loan.model.LoanResult;

public class LoanCalculator {

  /**
   * Acts As Subtraction Operator
   *
   * @param firstOperand
   * @param secondOperand
   * @return first operand - second operand
   */
  public double subtract(double firstOperand, double secondOperand) {
    return firstOperand - secondOperand;
  }

  /**
   * acts as (num*multiplicand + summand)
   *
   * @param num
   * @param multiplicand
   * @param summand
   * @return num * multiplicand + summand
   */
  public double multiplyAdd(double num, double multiplicand, double summand) {
    double product, sum;
    product = num * multiplicand;
    sum = product + summand;
    return sum;
  }


  /**
   * Calculates Equal Monthly Installment
   *
   * @param P             Loan Principal
   * @param rate          Annual Interest Rate
   * @param numberOfTerms Loan Duration in months
   * @return EMI value
   */
  public double calculateEmi(double P, double rate, int numberOfTerms) {
    // rate is an annual percent. Dividing by 1200 (12 months × 100) gives the monthly fraction,
    // e.g. 12 becomes 0.01.
    double monthlyRate = rate / 1200;
    // P·r·(1+r)^n / ((1+r)^n − 1). Example: P 100000, rate 12, 12 months gives r 0.01, (1.01)^12 ≈
    // 1.126825 and an EMI of about 8884.88. A rate of 0 makes the denominator 0 and the result
    // NaN.
    return (P * monthlyRate * Math.pow(1 + monthlyRate, numberOfTerms)) / (Math.pow(1 + monthlyRate, numberOfTerms) - 1);
  }


  /**
   * Complete loan Calculation
   *
   * @param principal
   * @param interestPercent
   * @param numberOfTerms
   * @param processingFeePercent
   * @return emi, total interest, processing fee and total amount of the loan
   */
  public LoanResult calculateLoan(double principal, double interestPercent, int numberOfTerms, double processingFeePercent) {
    LoanResult loanResult = new LoanResult();
    // The order matters: the next three lines read the EMI stored here.
    loanResult.setEmi(calculateEmi(principal, interestPercent, numberOfTerms));
    // Total interest is emi × months − principal, e.g. 8884.88 × 12 − 100000 ≈ 6618.6.
    loanResult.setTotalInterest(multiplySubtract(loanResult.getEmi(), numberOfTerms, principal));
    loanResult.setProcessingFee(percentOf(processingFeePercent, principal));
    // Total amount is emi × months plus the processing fee. The principal is already inside emi ×
    // months.
    loanResult.setTotalAmount(multiplyAdd(loanResult.getEmi(), numberOfTerms, loanResult.getProcessingFee()));
    return loanResult;
  }


  /**
   * Return monthly interest amount from Annual Percent
   *
   * @param percent Annual Interest Percent
   * @param P       loan amount
   * @return monthly interest amount
   */
  public double monthlyInterest(double percent, double P) {
    // Gives one month's interest on P at an annual percent, e.g. P 120000 at 12 gives 10000 × 12 /
    // 100 = 1200.
    double amount = P / 12;
    amount = amount * percent / 100;
    return amount;
  }

  /**
   * acts as (num*multiplicand - subtrahend)
   *
   * @param num
   * @param multiplicand
   * @param subtrahend
   * @return num * multiplicand - subtrahend
   */
  public double multiplySubtract(double num, double multiplicand, double subtrahend) {
    double product;
    product = num * multiplicand;
    product -= subtrahend;
    return product;
  }

  /**
   * Acts As Subtraction Operator
   *
   * @param firstOperand
   * @param secondOperand
   * @return first operand - second operand
   */
  public double difference(double firstOperand, double secondOperand) {
    return firstOperand - secondOperand;
  }

  /**
   * Generic method to get percent from any value
   *
   * @param percent
   * @param operand
   * @return (operand X percent) / 100
   */
  public double percentOf(double percent, double operand) {
    // Example: percentOf(2, 50000) = 1000.
    return (operand * percent) / 100;
  }
}
