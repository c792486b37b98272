/*
 * Carries the four outputs of LoanCalculator.calculateLoan as mutable doubles, all zero until set:
 * EMI, total interest, processing fee and total amount. calculateLoan sets the EMI first because
 * the interest and total are derived from it. Both activities only read the getters.
 */
package app.loan.model;

import java.io.Serializable;

public class LoanResult implements Serializable {
  
  private double emi;
  private double totalInterest;
  private double processingFee;
  private double totalAmount;


  public LoanResult() {

  }

  public double getTotalInterest() {
    return totalInterest;
  }

  public void setTotalInterest(double totalInterest) {
    this.totalInterest = totalInterest;
  }

  public double getEmi() {
    return emi;
  }

  public void setEmi(double emi) {
    this.emi = emi;
  }

  public double getProcessingFee() {
    return processingFee;
  }

  public void setProcessingFee(double processingFee) {
    this.processingFee = processingFee;
  }

  public double getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(double totalAmount) {
    this.totalAmount = totalAmount;
  }
}
