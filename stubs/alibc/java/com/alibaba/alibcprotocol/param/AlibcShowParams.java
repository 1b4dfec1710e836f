// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): how a trade page is shown.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private String backUrl;
    private AlibcDegradeType degradeType = AlibcDegradeType.NONE;
    private String degradeUrl;
    private OpenType openType = OpenType.Auto;

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    public AlibcDegradeType getDegradeType() {
        return degradeType;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }

    public String getDegradeUrl() {
        return degradeUrl;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public OpenType getOpenType() {
        return openType;
    }
}
