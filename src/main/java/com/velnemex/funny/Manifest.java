package com.velnemex.funny;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The value is the application id plus a fixed suffix, and must match the manifest declaration.
   */
  public static final class permission {
    /**
     * Create custom JPush Permission.As a best practice, you should include a
     * custom JPush permission in your applications.Define a custom JPush Permission.
     * Replace permission name `${applicationId}`.permission:{applicationId}.permission.JPUSH_MESSAGE
     */
    public static final String JPUSH_MESSAGE = "com.velnemex.tcyp.permission.JPUSH_MESSAGE";
  }
}
