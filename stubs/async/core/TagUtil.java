// Stand-in for datatransport's Logging.getTag, not the real library.
package async.core;

public final class TagUtil {
    private TagUtil() {
    }

    public static String makeTag(String tag) {
        return "TRuntime." + tag;
    }
}
