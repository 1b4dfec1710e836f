// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): what to do when the Taobao
// client cannot open a page (NONE: fail; H5: open the degrade URL as a web page).
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    NONE, H5
}
