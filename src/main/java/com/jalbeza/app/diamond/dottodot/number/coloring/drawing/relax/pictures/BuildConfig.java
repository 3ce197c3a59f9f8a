package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.1.78";
  // Fields from default config.
  public static final int VERSION_CODE = 101078;
}
