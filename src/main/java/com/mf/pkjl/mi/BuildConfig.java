package com.mf.pkjl.mi;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
