package cn.mibetia.supersdk.demo.land;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.supersdk210.aligames.demo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "landTarget26";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Field from product flavor: land
  public static final String FLAVOR_Orientation = "land";
  // Field from product flavor: target26
  public static final String FLAVOR_TargetSdkVersion = "target26";
}
