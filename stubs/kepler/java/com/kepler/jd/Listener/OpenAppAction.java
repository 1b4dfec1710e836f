// Stand-in for the JD Kepler SDK (com.kepler.jd, a local library not in any registry): progress of opening a JD page in
// the JD app: OpenAppAction_start first, then one result status.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_start = 1;
    int OpenAppAction_result_APP = 2;
    int OpenAppAction_result_NoJDAPP = 3;
    int OpenAppAction_result_BlackUrl = 4;
    int OpenAppAction_result_ErrorScheme = 5;

    void onStatus(int status, String url);
}
