/*
 * Holds permission name constants as compile-time strings for code in this package.
 */
package com.tormelix.connectthenumbers;

/** Permissions
 */
public final class Manifest {
  public static final class permission {
    /**
     * Being a literal constant, its value is inlined into each referencing class.
     */
    public static final String C2D_MESSAGE = "com.tormelix.colorconnect.permission.C2D_MESSAGE";
  }
}
