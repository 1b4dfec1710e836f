package com.zendelia.funlife.utils.alibc;

import android.content.Context;
import android.content.Intent;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.WelcomeActivity;
import com.zendelia.funlife.ui.activity.goods.GoodsShareTextActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.bside.BSideMainActivity;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {

    private static final String TO_SHARE = "yoc://share";
    private static final String TO_HOME = "yoc://home";


    @Override
    public boolean openUrl(Context context, String url) {
        LogUtils.e("ShareImpl", url);
        // An empty URL still reports itself as handled, so nothing opens at all.
        if (StringUtils.isEmpty(url)) {
            return true;
        }
        // yoc://share?id=xx
        if (url.startsWith(TO_SHARE)) {
            try {
                String itemId = new ParseUrlUtil(url).strUrlParas.get("id");
                GoodsShareTextActivity.Companion.start(0, itemId, 0, 0, 0, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TO_HOME.equals(url)) {
            boolean bSide = WelcomeActivity.Companion.getBSide();
            Intent intent = new Intent(context, bSide ? BSideMainActivity.class : MainActivity.class);
            context.startActivity(intent);
            MessageEvent eventBusCarrier = MessageEvent.getInstance();
            // The event is posted as sticky so a subscriber that registers after the activity
            // starts still receives code 10002.
            eventBusCarrier.mCode = 10002;
            EventBus.getDefault().postSticky(eventBusCarrier);
        } else {
            Intent intent = new Intent(context, WebContentActivity.class);
            intent.putExtra("Title", "快省特权宝");
            intent.putExtra("URL", url);
            context.startActivity(intent);
        }
        return true;
    }
}
