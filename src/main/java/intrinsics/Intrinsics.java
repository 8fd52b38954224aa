package intrinsics;

/** A name some files import the R8-merged static holder app.util.AppUtils by (Kotlin's null checks). */
public final class Intrinsics extends app.util.AppUtils {
    private Intrinsics() {
    }
}
