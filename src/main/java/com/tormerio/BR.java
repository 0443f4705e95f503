package com.tormerio;

/**
 * Binding variable ids, as data binding generates them; the numbers match DataBinderMapperImpl's
 * table. recommendProduct is not in that table: no binding declares it.
 */
public class BR {
  /**
   * _all (0) stands for every variable at once in notifyPropertyChanged.
   */
  public static final int _all = 0;
  public static final int adapterPosition = 1;
  public static final int data = 2;
  public static final int dataBinding = 3;
  public static final int localGroupPosition = 4;
  public static final int localProductPosition = 5;
  public static final int order = 6;
  public static final int orderMetadata = 7;
  public static final int orderPrice = 8;
  public static final int outOfStockListener = 9;
  public static final int popupLink = 10;
  public static final int product = 11;
  public static final int viewDataBinding = 12;
  public static final int viewEvents = 13;
  public static final int viewEvents2 = 14;
  public static final int viewModel = 15;
  /**
   * The last id, out of alphabetical order. Renumbering any of the ids would break the mapper's
   * table.
   */
  public static final int recommendProduct = 16;
}
