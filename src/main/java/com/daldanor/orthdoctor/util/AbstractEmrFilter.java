/*
 * Holds the chosen value that each concrete filter compares against.
 */
package com.daldanor.orthdoctor.util;

abstract class AbstractEmrFilter implements EmrFilter {
  protected String value;

  @Override
  public void setValue(String value) {
    this.value = value;
  }
}
