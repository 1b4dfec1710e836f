// Stand-in for OpenInstall (com.fm.openinstall, a local jar not in any registry): receives the wake-up parameters.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
