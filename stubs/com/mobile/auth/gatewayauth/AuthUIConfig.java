// Stand-in for Alibaba Cloud's one-click phone-number login (vendor AAR, not served): the login page's
// look, as AliVerifyUtils sets it. The stand-in shows no page, so the look is accepted and not kept.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public static class Builder {
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }

        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int clickableColor) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setNavText(String value) { return this; }
        public Builder setNavReturnImgPath(String value) { return this; }
        public Builder setNavReturnHidden(boolean value) { return this; }
        public Builder setStatusBarHidden(boolean value) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setStatusBarUIFlag(int value) { return this; }
        public Builder setScreenOrientation(int value) { return this; }
        public Builder setPageBackgroundPath(String value) { return this; }
        public Builder setDialogWidth(int value) { return this; }
        public Builder setDialogHeight(int value) { return this; }
        public Builder setDialogBottom(boolean value) { return this; }
        public Builder setLogoImgPath(String value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setSloganHidden(boolean value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setSloganTextSizeDp(int value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnLayoutGravity(int value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnBackgroundPath(String value) { return this; }
        public Builder setLogBtnToastHidden(boolean value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setProtocolAction(String value) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setProtocolGravity(int value) { return this; }
        public Builder setPrivacyBefore(String value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setProtocolLayoutGravity(int value) { return this; }
        public Builder setPrivacyOffsetY(int value) { return this; }
        public Builder setPrivacyAlertIsNeedShow(boolean value) { return this; }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) { return this; }
        public Builder setPrivacyAlertMaskIsNeedShow(boolean value) { return this; }
        public Builder setPrivacyAlertMaskAlpha(float value) { return this; }
        public Builder setPrivacyAlertAlpha(float value) { return this; }
        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return this; }
        public Builder setPrivacyAlertAlignment(int value) { return this; }
        public Builder setPrivacyAlertWidth(int value) { return this; }
        public Builder setPrivacyAlertHeight(int value) { return this; }
        public Builder setPrivacyAlertTitleColor(int value) { return this; }
        public Builder setPrivacyAlertTitleOffsetY(int value) { return this; }
        public Builder setPrivacyAlertTitleTextSize(int value) { return this; }
        public Builder setPrivacyAlertContentTextSize(int value) { return this; }
        public Builder setPrivacyAlertContentAlignment(int value) { return this; }
        public Builder setPrivacyAlertContentColor(int value) { return this; }
        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return this; }
        public Builder setPrivacyAlertContentVerticalMargin(int value) { return this; }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) { return this; }
        public Builder setPrivacyAlertPageBackgroundPath(String value) { return this; }
        public Builder setPrivacyAlertBtnTextColor(int value) { return this; }
        public Builder setPrivacyAlertBtnWidth(int value) { return this; }
        public Builder setPrivacyAlertBtnHeigth(int value) { return this; }
        public Builder setPrivacyAlertBtnGrivaty(int[] value) { return this; }
        public Builder setPrivacyAlertBtnOffsetY(int value) { return this; }
        public Builder setPrivacyAlertCloseBtnShow(boolean value) { return this; }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean value) { return this; }
        public Builder setPrivacyAlertEntryAnimation(String value) { return this; }
        public Builder setPrivacyAlertExitAnimation(String value) { return this; }
    }
}
