// Stand-in for the JD Kepler SDK (com.kepler.jd, a local library not in any registry): the answer to the SDK's start.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
