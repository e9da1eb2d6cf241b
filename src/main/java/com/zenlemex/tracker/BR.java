/*
 * Constant ids for data-binding variables; InnerBrLookup in DataBinderMapperImpl maps each id back
 * to this same name, with 0 as "_all".
 */
package com.zenlemex.tracker;

public class BR {
  public static final int _all = 0;

  public static final int actionListener = 2;

  public static final int currentPrice = 6;

  public static final int portfolio = 4;

  public static final int purchasePrice = 8;

  public static final int quantity = 3;

  public static final int stock = 9;

  public static final int transactionDifference = 1;

  public static final int transactionDifferencePercentage = 5;

  public static final int viewModel = 7;
}
