// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by the registry): makes the app's
// IWXAPI. The WeChat behind it is a stand-in: it counts as installed, but the user backs out of every
// request, so each sendReq() is answered with ERR_USER_CANCEL (a payment stays unpaid, a login or share
// does not happen). As WeChat does, it delivers the answer by starting the app's entry activity
// (<...>.wxapi.WXPayEntryActivity for payments, <...>.wxapi.WXEntryActivity otherwise), whose
// handleIntent() call reads it back; without such an activity sendReq() answers false.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public void unregisterApp() {
            appId = null;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0x28000000;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null) return false;
            BaseResp resp = newResp(req.getType());
            if (resp == null) return false;
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.errStr = "用户取消";
            resp.transaction = req.transaction;
            if (req instanceof PayReq) {
                ((PayResp) resp).prepayId = ((PayReq) req).prepayId;
                ((PayResp) resp).extData = ((PayReq) req).extData;
            } else if (req instanceof SendAuth.Req) {
                ((SendAuth.Resp) resp).state = ((SendAuth.Req) req).state;
            }
            String entry = findEntryActivity(req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity");
            if (entry == null) return false;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            context.startActivity(new Intent().setClassName(context.getPackageName(), entry)
                    .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra("_wxapi_command_type")) return false;
            BaseResp resp = newResp(intent.getIntExtra("_wxapi_command_type", 0));
            if (resp == null || intent.getExtras() == null) return false;
            resp.fromBundle(intent.getExtras());
            handler.onResp(resp);
            return true;
        }

        @Override
        public void detach() {
        }

        private String findEntryActivity(String suffix) {
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                if (activities == null) return null;
                for (ActivityInfo info : activities) {
                    if (info.name.endsWith(suffix)) return info.name;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // no such package: no entry activity
            }
            return null;
        }

        private static BaseResp newResp(int type) {
            switch (type) {
                case 1:
                    return new SendAuth.Resp();
                case 2:
                    return new SendMessageToWX.Resp();
                case 5:
                    return new PayResp();
                case 19:
                    return new WXLaunchMiniProgram.Resp();
                default:
                    return null;
            }
        }
    }
}
