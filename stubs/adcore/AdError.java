// Stand-in for Google Mobile Ads' AdError as the app-open ad code names it (adcore.AdError), not the real
// library: code, message and domain of an ad that failed.
package adcore;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
