/*
 * Builds the Kepler attach parameters naming this app, its return schema and bundle id; as a
 * Function0 object it can serve as a no-argument factory.
 */
package com.zendelia.funlife.utils.jdsdk

import com.blankj.utilcode.util.Utils
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import com.zendelia.funlife.R

object KeplerParameter : Function0<KeplerAttachParameter>{
    override fun invoke(): KeplerAttachParameter {
        //京东kepler附加参数
        val keplerAttachParameter = KeplerAttachParameter()
        // The app name is read from resources on each invoke.
        keplerAttachParameter.putKeplerAttachParameter(
            "appName",
            Utils.getApp()?.getString(R.string.app_name)
        )
        keplerAttachParameter.putKeplerAttachParameter(
            "appSchema",
            "sdkbackYOUR_KEPLER_APP_KEY"
        )
        keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.zendelia.funlife.kstq")
        return keplerAttachParameter
    }
}
