/*
 * Builds result maps through two factories: success gives code 200 with its data, error gives code
 * 500 and no data key.
 */
package com.zenvilix.common.core.domain;

import java.util.HashMap;

/**
 * 操作结果：code、msg，有数据时带data
 */
public class AjaxResult extends HashMap<String, Object> {

    private AjaxResult(int code, String msg, Object data) {
        put("code", code);
        put("msg", msg);
        // A null data adds no key at all.
        if (data != null) {
            put("data", data);
        }
    }

    public static AjaxResult success(Object data) {
        return new AjaxResult(200, "操作成功", data);
    }

    public static AjaxResult error() {
        return new AjaxResult(500, "操作失败", null);
    }
}
