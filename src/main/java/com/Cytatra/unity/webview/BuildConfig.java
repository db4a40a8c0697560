package com.cytatra.unity.webview;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
