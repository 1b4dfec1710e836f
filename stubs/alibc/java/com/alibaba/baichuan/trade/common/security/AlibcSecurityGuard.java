// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the security guard. There are no
// keys to check here: init() succeeds.
package com.alibaba.baichuan.trade.common.security;

public final class AlibcSecurityGuard {
    private static final AlibcSecurityGuard INSTANCE = new AlibcSecurityGuard();

    private AlibcSecurityGuard() {
    }

    public static AlibcSecurityGuard getInstance() {
        return INSTANCE;
    }

    public boolean init() {
        return true;
    }
}
