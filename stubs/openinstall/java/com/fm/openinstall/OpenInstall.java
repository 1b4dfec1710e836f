// Stand-in for OpenInstall (com.fm.openinstall, a local jar not in any registry): install attribution. No
// attribution service is reachable, so a registration report goes nowhere.
package com.fm.openinstall;

public final class OpenInstall {
    private OpenInstall() {
    }

    public static void reportRegister() {
    }
}
