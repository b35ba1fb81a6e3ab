package alretra.friendsclub;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "alretra.friendsclub";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.51.4";
    public static final int VERSION_CODE = 546;
}
