package com.zendelia.funlife;

/** Build constants, filled in by Maven (property app.debug). */
public final class BuildConfig {
  public static final boolean DEBUG = ${app.debug};

  private BuildConfig() {}
}
