// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the affiliate (Taoke) ids.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid;
    public String relationId;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
