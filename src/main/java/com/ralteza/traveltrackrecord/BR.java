/*
 * Integer ids for binding variables; each binding's setVariable compares against these literal
 * numbers, so for example 35 selects page and 41 selects vm.
 */
package com.ralteza.traveltrackrecord;

public class BR {
  /**
   * Zero is the data binding id meaning every property, not one named variable.
   */
  public static final int _all = 0;

  public static final int bean = 2;

  public static final int countDown = 4;

  public static final int goodIndex = 9;

  public static final int goodInfoWrap = 10;

  public static final int isEdit = 15;

  public static final int locationBean = 20;

  public static final int onClickAd = 22;

  public static final int onClickAli = 23;

  public static final int onClickClose = 26;

  public static final int onClickItem = 29;

  public static final int onClickListener = 31;

  public static final int onClickPay = 32;

  public static final int onClickVip = 33;

  public static final int onClickWechat = 34;

  public static final int page = 35;

  public static final int viewModel = 40;

  public static final int vm = 41;
}
