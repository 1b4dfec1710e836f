// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): how a page is opened.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto, Native
}
