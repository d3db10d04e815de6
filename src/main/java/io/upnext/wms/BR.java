/*
 * Integer ids for bindable properties, matched by name in DataBinderMapperImpl's InnerBrLookup
 * table.
 */
package io.upnext.wms;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
