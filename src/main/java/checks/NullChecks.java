package checks;

/** MyApplication's name for the R8-merged static holder app.util.AppUtils (Kotlin's null checks). */
public final class NullChecks extends app.util.AppUtils {
    private NullChecks() {
    }
}
