/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package io.upnext.wms;

@SuppressWarnings("unused")
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
