// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the business parameters of a
// template page (the item id and extra key-values).
package com.alibaba.alibcprotocol.param;

import java.util.HashMap;
import java.util.Map;

public class AlibcBizParams {
    private String id;
    private Map<String, String> extParams = new HashMap<>();

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    public Map<String, String> getExtParams() {
        return extParams;
    }
}
