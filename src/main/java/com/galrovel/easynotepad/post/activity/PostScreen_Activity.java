package com.galrovel.easynotepad.post.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.ui.listeners2.PostScreenHolder;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.post.fragment.DefaultMsgFragment;
import com.galrovel.easynotepad.post.fragment.MessagesFragment;
import com.galrovel.easynotepad.post.fragment.OptionsFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.DateFormat;
import java.util.Date;

/**
 * The screen shown when a call ends (CallReceiver): the number, the call's type, time and length, and
 * three tabs: a quick note (DefaultMsgFragment), quick replies by SMS (MessagesFragment) and other
 * options (OptionsFragment). Only one is open at a time: {@link #instance}.
 */
public final class PostScreen_Activity extends BaseActivity implements PostScreenHolder {
    public static PostScreen_Activity instance;

    public String mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_screen);
        instance = this;
        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("extra_mobile_number");
        String callType = intent.getStringExtra("call_type");
        long start = intent.getLongExtra("start_time", 0L);
        long end = intent.getLongExtra("end_time", start);
        Date callTime = (Date) intent.getSerializableExtra("call_time");

        ((TextView) findViewById(R.id.tvPostNumber)).setText(
                mobileNumber == null || mobileNumber.isEmpty() ? getString(R.string.post_unknown_number) : mobileNumber);
        ((TextView) findViewById(R.id.tvPostCallType)).setText(callType);
        ((TextView) findViewById(R.id.tvPostCallTime)).setText(
                DateFormat.getTimeInstance(DateFormat.SHORT).format(callTime != null ? callTime : new Date(start)));
        ((TextView) findViewById(R.id.tvPostDuration)).setText(
                getString(R.string.post_call_duration, DateUtils.formatElapsedTime(Math.max(0L, end - start) / 1000L)));

        findViewById(R.id.tabPostNote).setOnClickListener(v -> showTab(new DefaultMsgFragment()));
        findViewById(R.id.tabPostMessages).setOnClickListener(v -> showTab(new MessagesFragment()));
        findViewById(R.id.tabPostOptions).setOnClickListener(v -> showTab(new OptionsFragment()));
        if (savedInstanceState == null) {
            showTab(new DefaultMsgFragment());
        }
        showNativeAd();
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.postFragmentContainer, fragment).commit();
    }

    /** The ad the call receiver preloaded (MyApplication.nativeAd), if one is held. */
    private void showNativeAd() {
        NativeAd nativeAd = MyApplication.nativeAd;
        FrameLayout frame = findViewById(R.id.flPostNative);
        if (nativeAd == null) {
            frame.setVisibility(View.GONE);
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.ads_native_big, frame, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        TextView body = adView.findViewById(R.id.ad_body);
        body.setText(nativeAd.getBody());
        adView.setBodyView(body);
        adView.setNativeAd(nativeAd);
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        // An ad is shown once; the receiver preloads the next.
        MyApplication.nativeAd = null;
    }

    /** Hands the text to the SMS app, addressed to the number of the call. */
    @Override
    public void sendMessage(String text) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + (mobileNumber == null ? "" : mobileNumber)));
        intent.putExtra("sms_body", text);
        new MyApplication().disableOpenAds();
        startActivity(intent);
    }

    /** A new call started while this screen is open: it gives way to the call. */
    public void onNewCall() {
        finishScreen();
    }

    public void finishScreen() {
        instance = null;
        finish();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
