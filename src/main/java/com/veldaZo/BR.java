/*
 * Integer ids for binding variables; 0 is the id that the change handlers test for.
 */
package com.veldaZo;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
