package com.zendelia.funlife.constant;

/**
 * EventBus carrier of the app's numbered events (10002 home tab, 10004 go shopping, 10006 equity tab,
 * 10021 login, 10022 logout, ...). One shared instance: a poster sets mCode, and mData / extraData when
 * the code carries something, then posts it.
 */
public class MessageEvent {
    private static final MessageEvent INSTANCE = new MessageEvent();

    public int mCode;
    public Object mData;
    public Object extraData;

    public static MessageEvent getInstance() {
        return INSTANCE;
    }
}
