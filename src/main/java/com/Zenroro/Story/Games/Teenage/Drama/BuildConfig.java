package com.Zenroro.Story.Games.Teenage.Drama;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.Zenroro.Story.Games.Teenage.Drama";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 99;
  public static final String VERSION_NAME = "40.2";
}
