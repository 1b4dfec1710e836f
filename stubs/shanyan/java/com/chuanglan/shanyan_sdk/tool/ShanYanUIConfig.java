// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, a local library not in any
// registry): the look of the one-key page, built by the app. Each setting is kept by name (the setter's
// name less "set"); the custom views are kept in the order added. No page shows them here.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;
    private final View privacyAlertView;

    private ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
        privacyAlertView = builder.privacyAlertView;
    }

    public Object getSetting(String name) {
        return settings.get(name);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public View getPrivacyAlertView() {
        return privacyAlertView;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private View privacyAlertView;

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setFitsSystemWindows(boolean a0) {
            return put("FitsSystemWindows", a0);
        }

        public Builder setAuthNavHidden(boolean a0) {
            return put("AuthNavHidden", a0);
        }

        public Builder setStatusBarHidden(boolean a0) {
            return put("StatusBarHidden", a0);
        }

        public Builder setLogoHidden(boolean a0) {
            return put("LogoHidden", a0);
        }

        public Builder setLogoImgPath(Drawable a0) {
            return put("LogoImgPath", a0);
        }

        public Builder setLogoOffsetY(int a0) {
            return put("LogoOffsetY", a0);
        }

        public Builder setLogoWidth(int a0) {
            return put("LogoWidth", a0);
        }

        public Builder setLogoHeight(int a0) {
            return put("LogoHeight", a0);
        }

        public Builder setNumberColor(int a0) {
            return put("NumberColor", a0);
        }

        public Builder setNumFieldOffsetY(int a0) {
            return put("NumFieldOffsetY", a0);
        }

        public Builder setNumberSize(int a0) {
            return put("NumberSize", a0);
        }

        public Builder setLogBtnText(String a0) {
            return put("LogBtnText", a0);
        }

        public Builder setLogBtnTextColor(int a0) {
            return put("LogBtnTextColor", a0);
        }

        public Builder setLogBtnImgPath(Drawable a0) {
            return put("LogBtnImgPath", a0);
        }

        public Builder setLogBtnTextSize(int a0) {
            return put("LogBtnTextSize", a0);
        }

        public Builder setLogBtnTextBold(boolean a0) {
            return put("LogBtnTextBold", a0);
        }

        public Builder setLogBtnHeight(int a0) {
            return put("LogBtnHeight", a0);
        }

        public Builder setLogBtnOffsetY(int a0) {
            return put("LogBtnOffsetY", a0);
        }

        public Builder setLogBtnWidth(int a0) {
            return put("LogBtnWidth", a0);
        }

        public Builder setAppPrivacyOne(String a0, String a1) {
            return put("AppPrivacyOne", new Object[]{a0, a1});
        }

        public Builder setAppPrivacyColor(int a0, int a1) {
            return put("AppPrivacyColor", new Object[]{a0, a1});
        }

        public Builder setPrivacyText(String a0, String a1, String a2, String a3, String a4) {
            return put("PrivacyText", new Object[]{a0, a1, a2, a3, a4});
        }

        public Builder setcheckBoxOffsetXY(int a0, int a1) {
            return put("checkBoxOffsetXY", new Object[]{a0, a1});
        }

        public Builder setCheckBoxMargin(int a0, int a1, int a2, int a3) {
            return put("CheckBoxMargin", new Object[]{a0, a1, a2, a3});
        }

        public Builder setPrivacyOffsetX(int a0) {
            return put("PrivacyOffsetX", a0);
        }

        public Builder setPrivacyOffsetBottomY(int a0) {
            return put("PrivacyOffsetBottomY", a0);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean a0) {
            return put("PrivacyOffsetGravityLeft", a0);
        }

        public Builder setUncheckedImgPath(Drawable a0) {
            return put("UncheckedImgPath", a0);
        }

        public Builder setCheckedImgPath(Drawable a0) {
            return put("CheckedImgPath", a0);
        }

        public Builder setPrivacyState(boolean a0) {
            return put("PrivacyState", a0);
        }

        public Builder setPrivacyTextSize(int a0) {
            return put("PrivacyTextSize", a0);
        }

        public Builder setCheckBoxHidden(boolean a0) {
            return put("CheckBoxHidden", a0);
        }

        public Builder setPrivacyCustomToastText(String a0) {
            return put("PrivacyCustomToastText", a0);
        }

        public Builder setSloganHidden(boolean a0) {
            return put("SloganHidden", a0);
        }

        public Builder setVirtualKeyTransparent(boolean a0) {
            return put("VirtualKeyTransparent", a0);
        }

        /** A view laid over the page; a click on it goes to listener (none when null). */
        public Builder addCustomView(View view, boolean finishOnClick, boolean typeTitleBar, ShanYanCustomInterface listener) {
            customViews.add(view);
            if (listener != null) view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            return this;
        }

        /** The view shown when login is tapped before the privacy box is ticked. */
        public Builder addCustomPrivacyAlertView(View view) {
            privacyAlertView = view;
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
