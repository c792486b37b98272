/*
 * Holds four values for one list row: an int month and double balance, interest and principal.
 * They are set and read through plain accessors with no checks, and StatisticsAdapter rounds each
 * one when it fills a row.
 */
package app.loan.model;

public class StatisticRow {
    private int month;
    private double balance;
    private double interest;
    private double principal;

    public int getMonth() {
        return month;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public double getBalance() {
        return balance;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getInterest() {
        return interest;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getPrincipal() {
        return principal;
    }
}
