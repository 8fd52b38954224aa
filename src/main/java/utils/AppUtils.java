package utils;

/** HomeActivity's name for the R8-merged static holder app.util.AppUtils. */
public final class AppUtils extends app.util.AppUtils {
    private AppUtils() {
    }
}
