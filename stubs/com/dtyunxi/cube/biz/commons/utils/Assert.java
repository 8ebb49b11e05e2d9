// Stand-in for the platform's assertion helper.
package com.dtyunxi.cube.biz.commons.utils;

import com.dtyunxi.exceptions.BizException;

public final class Assert {
    public static void isTrue(boolean condition, String code, String message) {
        if (!condition) {
            throw new BizException(code, message);
        }
    }
}
