// Stand-in for Google Mobile Ads' RequestConfiguration as the app names it (adsconfig.RequestConfig), not
// the real library: the child-directed (primary) and under-age (secondary) tags, -1 when unset.
package adsconfig;

public class RequestConfig {
    public int primarySetting = -1;
    public int secondarySetting = -1;
}
