/*
 * Formats an amount as a currency string with NumberFormat's currency instance for the
 * English-India locale.
 */
package app.currency;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter {
  public static String formatCurrency(double amount) {
    final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
    return  currencyFormatter.format(amount);
  }
}
