package dz.gg.store.animecharactercomparator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dz.gg.store.animecharactercomparator";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0";
  public static final long BUILD_TIME = 1626217617190L;
}
