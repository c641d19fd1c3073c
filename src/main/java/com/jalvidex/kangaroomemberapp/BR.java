package com.jalvidex.kangaroomemberapp;

/**
 * Binding-variable ids of this module, in the alphabetical order DataBinderMapperImpl's
 * InnerBrLookup names them. The binding classes' setVariable compares against these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int orientation = 2;

  public static final int theme = 3;

  public static final int uiHandler = 4;

  public static final int viewModel = 5;
}
