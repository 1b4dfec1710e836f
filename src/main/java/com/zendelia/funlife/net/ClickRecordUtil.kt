/*
 * Reports user actions to the backend as named events. Each public method only picks an event name
 * and its fields and calls send. send puts the name under the key event, adds the fields, turns
 * the map into a request body and enqueues it on the shared Retrofit's Record endpoint. Null
 * arguments still produce an event, with null field values.
 */
package com.zendelia.funlife.net

import android.content.Context
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.NoResultCallBack
import com.zendelia.funlife.utils.getRequestBody

/**
 * Tracking: each call posts its event (name + fields) to the backend, with the user's token when
 * logged in. Nobody waits for the answer; a failed post is only logged.
 */
object ClickRecordUtil {

    /**
     * Fields are added after event in the map sum, so a field named event would replace the name.
     * For example, postSpikeEvent("show") builds {event=spike, action=show}.
     */
    private fun send(event: String, vararg fields: Pair<String, Any?>) {
        // The try covers only building and enqueuing; the request runs later, so its own failures
        // never reach this catch.
        try {
            val body = (mapOf<String, Any?>("event" to event) + fields).getRequestBody()
            RequestAgent.getRetrofit().create(UrlPath.Record::class.java).record(body)
                .enqueue(NoResultCallBack())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null goods still sends goodsClick, with all four fields null.
     */
    @JvmStatic
    fun goodsClickRecord(context: Context?, goods: GoodsDataBean?) = send(
        "goodsClick", "itemId" to goods?.itemId, "goodsSource" to goods?.goodsSource,
        "goodsFrom" to goods?.goodsFrom, "activityFlag" to goods?.activityFlag
    )

    @JvmStatic
    fun freeGoodsRecord(context: Context?, action: String, from: Int) = send("freeGoods", "action" to action, "from" to from)

    @JvmStatic
    fun freeGoodsClickRecord(id: Int, from: Int) = send("freeGoodsClick", "id" to id, "from" to from)

    /**
     * No fields, so the map holds only the event name.
     */
    @JvmStatic
    fun topicGoodsClick() = send("topicGoodsClick")

    @JvmStatic
    fun goodsDetailRecord(context: Context?, action: String, source: String?) =
        send("goodsDetail", "action" to action, "source" to source)

    @JvmStatic
    fun shareRecord(type: String, goodsSource: Int) = send("share", "type" to type, "goodsSource" to goodsSource)

    @JvmStatic
    fun postSpikeEvent(action: String) = send("spike", "action" to action)

    @JvmStatic
    fun searchSuccessRecord(searchType: Int, action: String, itemId: String?, goodsSource: Int) = send(
        "searchSuccess", "searchType" to searchType, "action" to action, "itemId" to itemId,
        "goodsSource" to goodsSource
    )

    @JvmStatic
    fun mallEventRecord(action: String) = send("mall", "action" to action)

    @JvmStatic
    fun mallBannerClickRecord(context: Context?, id: Int, action: String) = send("mallBanner", "id" to id, "action" to action)

    @JvmStatic
    fun dialogPoint(action: String, popupId: String?) = send("dialog", "action" to action, "popupId" to popupId)

    @JvmStatic
    fun tableScreenPoint(scene: Int) = send("tableScreen", "scene" to scene)

    @JvmStatic
    fun homeVisitRecord() = send("homeVisit")

    @JvmStatic
    fun homeClickRecord(action: String, value: String?) = send("homeClick", "action" to action, "value" to value)

    @JvmStatic
    fun homeAdvEventRecord(context: Context?, id: Int, position: Int) = send("homeAdv", "id" to id, "position" to position)

    @JvmStatic
    fun bottomGuideRecord(context: Context?, tab: String) = send("bottomGuide", "tab" to tab)

    @JvmStatic
    fun recordDsp(action: String, type: Int) = send("dsp", "action" to action, "type" to type)

    @JvmStatic
    fun firstOrderBackRecord() = send("firstOrderBack")

    @JvmStatic
    fun virtualGoodsClickRecord(spuId: String?) = send("virtualGoodsClick", "spuId" to spuId)

    /** A step of the login funnel (visit, phone input, code request ...). */
    @JvmStatic
    @JvmOverloads
    fun manageLoginRecord(action: String, phone: String?, type: String = "") =
        send("login", "action" to action, "phone" to phone, "type" to type)

    /**
     * Uses the separate event name loginBtn, so these clicks are not mixed with the login funnel
     * steps of manageLoginRecord.
     */
    @JvmStatic
    fun loginBtnClick(action: String) = send("loginBtn", "action" to action)
}
