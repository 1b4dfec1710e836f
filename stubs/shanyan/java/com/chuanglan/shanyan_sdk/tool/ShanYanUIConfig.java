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

        public Builder setFitsSystemWindows(boolean value) {
            return put("FitsSystemWindows", value);
        }

        public Builder setAuthNavHidden(boolean value) {
            return put("AuthNavHidden", value);
        }

        public Builder setStatusBarHidden(boolean value) {
            return put("StatusBarHidden", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("LogoHidden", value);
        }

        public Builder setLogoImgPath(Drawable value) {
            return put("LogoImgPath", value);
        }

        public Builder setLogoOffsetY(int value) {
            return put("LogoOffsetY", value);
        }

        public Builder setLogoWidth(int value) {
            return put("LogoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return put("LogoHeight", value);
        }

        public Builder setNumberColor(int value) {
            return put("NumberColor", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("NumFieldOffsetY", value);
        }

        public Builder setNumberSize(int value) {
            return put("NumberSize", value);
        }

        public Builder setLogBtnText(String value) {
            return put("LogBtnText", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("LogBtnTextColor", value);
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return put("LogBtnImgPath", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return put("LogBtnTextSize", value);
        }

        public Builder setLogBtnTextBold(boolean value) {
            return put("LogBtnTextBold", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("LogBtnHeight", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("LogBtnOffsetY", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("LogBtnWidth", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("AppPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyColor(int textColor, int linkColor) {
            return put("AppPrivacyColor", new Object[]{textColor, linkColor});
        }

        public Builder setPrivacyText(String prefix, String separator1, String separator2, String separator3, String suffix) {
            return put("PrivacyText", new Object[]{prefix, separator1, separator2, separator3, suffix});
        }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            return put("checkBoxOffsetXY", new Object[]{offsetX, offsetY});
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("CheckBoxMargin", new Object[]{left, top, right, bottom});
        }

        public Builder setPrivacyOffsetX(int value) {
            return put("PrivacyOffsetX", value);
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            return put("PrivacyOffsetBottomY", value);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            return put("PrivacyOffsetGravityLeft", value);
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return put("UncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(Drawable value) {
            return put("CheckedImgPath", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("PrivacyState", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("PrivacyTextSize", value);
        }

        public Builder setCheckBoxHidden(boolean value) {
            return put("CheckBoxHidden", value);
        }

        public Builder setPrivacyCustomToastText(String value) {
            return put("PrivacyCustomToastText", value);
        }

        public Builder setSloganHidden(boolean value) {
            return put("SloganHidden", value);
        }

        public Builder setVirtualKeyTransparent(boolean value) {
            return put("VirtualKeyTransparent", value);
        }

        /** A view laid over the page; a click on it goes to listener (none when null). */
        public Builder addCustomView(View view, boolean finishOnClick, boolean typeTitleBar, ShanYanCustomInterface listener) {
            customViews.add(view);
            // finishOnClick and typeTitleBar are ignored in this stub, and a click only calls the
            // listener; in the Shanyan SDK, finishOnClick closes the one-key page after the click
            // and typeTitleBar puts the view in the page's title bar.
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
