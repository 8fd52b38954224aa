package helpers;

/** The list callbacks' name for the R8-merged static holder app.util.AppUtils. */
public final class AppHelpers extends app.util.AppUtils {
    private AppHelpers() {
    }
}
